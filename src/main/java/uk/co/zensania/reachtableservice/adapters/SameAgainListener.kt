/*
 * Declares one callback, amend, which receives an order number.
 */
package uk.co.zensania.reachtableservice.adapters

interface SameAgainListener {
    fun amend(orderNo: Int)
}
