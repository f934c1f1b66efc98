/*
 * Fills a quantity amend row from one SplitProducts and wires its remove button to send the shown
 * ids and type to the listener with size code 4.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderqtyBinding

class AmendQtyViewHolder(private val binding: AmendorderqtyBinding):RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 4 is the QTY view type
            butRemove.setOnClickListener{
                // Ids come from the text fields set above; toInt throws if one is not a whole
                // number.
                listener.remove(ordersId.text.toString().toInt(), prodId.text.toString().toInt(), 4, prodType.text.toString())
            }
        }
    }
}
