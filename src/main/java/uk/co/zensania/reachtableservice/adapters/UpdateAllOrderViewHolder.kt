/*
 * The binding contract for holders that show a FullOrder with a SameAgainListener.
 */
package uk.co.zensania.reachtableservice.adapters

import uk.co.zensania.reachtableservice.database.FullOrder

interface UpdateAllOrderViewHolder {
    fun bindViews(items: FullOrder, listener: SameAgainListener)
}
