package uk.co.zensania.reachtableservice.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * orderId is generated on insert. The Int fields default to 0, while price, thirdPrice, total, notes
 * and productType may be null.
 */
@Entity(indices = [Index("orderId")])
data class Orders(
    @PrimaryKey (autoGenerate = true)
    val orderId: Int,
    val tableNo: Int,
    val orderNo: Int,
    val prodId: Int,
    val prodName: String,
    @ColumnInfo(defaultValue = "0")
    val pint: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val halfPint: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val thirdPint: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val quantity: Int = 0,
    val productType: String? = null,
    val price: Double? = null,
    val thirdPrice: Double? = null,
    val total: Double? = null,
    val notes: String? = null,
    @ColumnInfo(defaultValue = "0")
    val drinkIn: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val takeOut: Int = 0
)
