/*
 * Fills one order-summary row for a product sold in pints, halves and thirds, showing the three
 * counts, a single price and any notes.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.ListordersummaryBinding

//Sets listing for pint products - show product, prices & pint sales (pints, halves & thirds)
class OrderPintViewHolder(
    private val binding: ListordersummaryBinding
) : RecyclerView.ViewHolder(binding.root),
    UpdateAllOrderViewHolder {

    override fun bindViews(items: FullOrder, listener: SameAgainListener) {
        binding.apply {
            tvProduct.text = items.prodName
            tvPints.text = items.pint.toString()
            tvHalfPints.text = items.halfPint.toString()
            tvThirdPints.text = items.thirdPint.toString()
            // Each later check overwrites the earlier one, so the smallest size sold sets the
            // price. With a price of 4.00 and one pint and one half, the row shows 2.00. If all
            // counts are zero, tvPrice is left as it was. All three counts must be non-null.
            if (items.pint!! > 0) tvPrice.text = df.format(items.price)
            if (items.halfPint!! > 0) tvPrice.text = df.format(items.price!! / 2)
            if (items.thirdPint!! > 0) tvPrice.text = df.format(items.thirdPrice)

            //Sets charactereistics for the notes box.
            if (items.notes != "null" && items.notes?.isNotEmpty() == true) {
                prodNotes.text = items.notes
                prodNotes.visibility = View.VISIBLE
            } else {
                prodNotes.visibility = View.GONE
            }
        }
    }
}
