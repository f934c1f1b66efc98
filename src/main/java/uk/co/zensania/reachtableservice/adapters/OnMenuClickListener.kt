/*
 * Receives the name of the tapped menu grid item.
 */
package uk.co.zensania.reachtableservice.adapters

interface OnMenuClickListener {

    fun onMenuItemClick(menuName: String)
}
