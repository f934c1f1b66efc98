/*
 * Pairs a table number with an order number in a plain, non-Room class.
 */
package uk.co.zensania.reachtableservice.database

class OrderNumber(
    val tableNo: Int,
    val orderNo: Int
)
