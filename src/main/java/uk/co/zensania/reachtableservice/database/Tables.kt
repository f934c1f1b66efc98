package uk.co.zensania.reachtableservice.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * tablesId is generated on insert. tableUsed is text defaulting to "FALSE", and tillTable and
 * loyaltyNo may be null.
 */
@Entity(indices = [Index("tablesId")])
data class Tables(
    @PrimaryKey (autoGenerate = true)
    val tablesId: Int,
    val tableNo: Int,
    val tillTable: Int? = null,
    @ColumnInfo(defaultValue = "FALSE")
    val tableUsed: String = "FALSE",
    val loyaltyNo: Int? = null

)
