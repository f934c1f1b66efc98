/*
 * Lets SplitOrderAdapter bind any split-order holder through a single cast and call.
 */
package uk.co.zensania.reachtableservice.adapters

import uk.co.zensania.reachtableservice.database.SplitProducts

interface UpdateSplitOrderViewHolder {
    fun bindViews(items: SplitProducts, listener: TotalClickListener)
}
