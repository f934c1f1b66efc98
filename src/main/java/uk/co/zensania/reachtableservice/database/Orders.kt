package uk.co.zensania.reachtableservice.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies orderId. The Int fields default to 0, while price, thirdPrice, total, notes
 * and productType may be null.
 */
@Entity()
data class Orders(
    @PrimaryKey (autoGenerate = false)
    val orderId: Int,
    val tableNo: Int,
    val orderNo: Int,
    val prodId: Int,
    val prodName: String,
    val pint: Int = 0,
    val halfPint: Int = 0,
    val thirdPint: Int = 0,
    val quantity: Int = 0,
    val productType: String? = null,
    val price: Double? = null,
    val thirdPrice: Double? = null,
    val total: Double? = null,
    val notes: String? = null,
    val drinkIn: Int = 0,
    val takeOut: Int = 0
)
