/*
 * Declares a callback for moving a list item between two positions.
 */
package uk.co.zensania.reachtableservice.adapters

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

}
