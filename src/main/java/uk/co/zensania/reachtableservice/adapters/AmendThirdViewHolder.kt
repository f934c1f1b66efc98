/*
 * Fills a third-size amend row from one SplitProducts and wires its remove button to send the
 * shown ids and type to the listener with size code 3.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderthirdBinding

class AmendThirdViewHolder(private val binding: AmendorderthirdBinding): RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 3 is the THIRD view type
            butRemove.setOnClickListener{
                // Both ids are parsed from the text fields at click time, and toInt throws on text
                // that is not a whole number.
                listener.remove(ordersId.text.toString().toInt(), prodId.text.toString().toInt(), 3, prodType.text.toString())
            }
        }
    }
}
