/*
 * Fills one order-summary row for a take-out product, showing the drink-in and take-out counts,
 * the price and any notes.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.ListordertakeBinding

//Order listing for take out products (not to be consumed in pub)
class OrderTakeViewHolder(
    private val binding: ListordertakeBinding
) : RecyclerView.ViewHolder(binding.root), UpdateAllOrderViewHolder {

    override fun bindViews(items: FullOrder, listener: SameAgainListener) {
        binding.apply {
            tvProduct.text = items.prodName
            // The pint views are reused here: tvPints shows drinkIn and tvHalfPints shows takeOut.
            tvPints.text = items.drinkIn.toString()
            tvHalfPints.text = items.takeOut.toString()
            // Both checks write the same full price, so it appears when either count is above
            // zero. Both counts must be non-null.
            if (items.takeOut!!>0) tvPrice.text = df.format(items.price!!)
            if (items.drinkIn!!>0) tvPrice.text = df.format(items.price!!)
            if (items.notes != "null" && items.notes?.isNotEmpty() == true) {
                prodNotes.text = items.notes
                prodNotes.visibility = View.VISIBLE
            } else{
                prodNotes.visibility = View.GONE
            }
        }
    }
}
