/*
 * Holds a product's id, name, price and type with a customer number and total; only productType is
 * non-null.
 */
package uk.co.zensania.reachtableservice.database

class SplitProducts(
    val prodId: Int?,
    val productName: String?,
    val productPrice: Double?,
    val productType: String,
    val custNo: Int?,
    val custTotal: Double?,
    val ordersId: Int?,
    val prodType: String?
)
