/*
 * Fills one order-summary row for a product sold by quantity. It shows the name, the price
 * formatted through the shared df, the quantity and any notes.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.ListorderotherBinding

//Set listing for other products - show product, price & quantity
class OrderOtherViewHolder(
    private val binding: ListorderotherBinding
) : RecyclerView.ViewHolder(binding.root),
    UpdateAllOrderViewHolder {
    override fun bindViews(items: FullOrder, listener: SameAgainListener) {
        binding.apply {
            tvProduct.text = items.prodName
            tvPrice.text = df.format(items.price)
            tvQtyPints.text = items.quantity.toString()

            // Notes that are null, empty or the literal text "null" count as absent. INVISIBLE
            // hides the box but keeps its space in the row.
            if (items.notes != "null" && items.notes?.isNotEmpty() == true) {
                prodNotes.text = items.notes
                prodNotes.visibility = View.VISIBLE
            } else{
                prodNotes.visibility = View.INVISIBLE
            }
        }
    }
}
