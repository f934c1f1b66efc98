/*
 * Fills a half-size amend row from one SplitProducts and makes its remove button pass that row's
 * ids, type and size code 2 to the listener.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderhalfBinding

class AmendHalfViewHolder(private val binding: AmendorderhalfBinding):RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 2 is the HALF view type
            butRemove.setOnClickListener{
                // Both ids are parsed back from the text set above, and toInt throws if either is
                // not a whole number.
                listener.remove(ordersId.text.toString().toInt(), prodId.text.toString().toInt(), 2, prodType.text.toString())
            }
        }
    }
}
