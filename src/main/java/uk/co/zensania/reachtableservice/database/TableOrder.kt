package uk.co.zensania.reachtableservice.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * tableOrderId is generated on insert. printed is stored as text defaulting to "FALSE", not as a
 * Boolean.
 */
@Entity(indices = [Index("tableOrderId")])
data class TableOrder (
    @PrimaryKey (autoGenerate = true)
    val tableOrderId: Int,
    val tableNo: Int,
    val orderNo: Int,
    @ColumnInfo(defaultValue = "FALSE")
    val printed: String = "FALSE",
    val payment: String? = null

)
