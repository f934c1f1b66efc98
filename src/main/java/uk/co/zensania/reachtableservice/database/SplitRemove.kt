/*
 * Holds a product id and type string, with nullable ordersId and prodType.
 */
package uk.co.zensania.reachtableservice.database

class SplitRemove(
    val prodId: Int,
    val type: String,
    val ordersId: Int?,
    val prodType: String?
)
