package uk.co.zensania.reachtableservice.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies orderId, so inserting an id that already exists conflicts with that row.
 */
@Entity()
data class Notes(
    @PrimaryKey (autoGenerate = false)
    val orderId: Int,
    val tableNo: Int,
    val orderNo: Int,
    val notes: String
)
