/*
 * Lets the amend adapter bind any row holder the same way.
 */
package uk.co.zensania.reachtableservice.adapters

import uk.co.zensania.reachtableservice.database.SplitProducts

interface AmendOrderViewHolder {
    fun bindViews(items: SplitProducts, listener: AmendOrderListener)
}
