/*
 * The callback a split-order customer row uses to request payment for its customer number.
 */
package uk.co.zensania.reachtableservice.adapters

interface TotalClickListener {
    fun payCustomer(customer: Int)
}
