/*
 * Receives the table number whose close button was pressed.
 */
package uk.co.zensania.reachtableservice.adapters

interface CloseTableListener {
    fun closeTable(tableNo: Int)
}
