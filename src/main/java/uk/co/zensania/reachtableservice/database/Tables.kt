package uk.co.zensania.reachtableservice.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies tablesId. tableUsed is text defaulting to "FALSE", and tillTable and
 * loyaltyNo may be null.
 */
@Entity()
data class Tables(
    @PrimaryKey (autoGenerate = false)
    val tablesId: Int,
    val tableNo: Int,
    val tillTable: Int? = null,
    val tableUsed: String = "FALSE",
    val loyaltyNo: Int? = null

)
