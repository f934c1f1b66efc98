/*
 * Fills a pint amend row from one SplitProducts and wires its remove button to send the shown ids
 * and type to the listener with size code 1.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderpintBinding

class AmendPintViewHolder(private val binding: AmendorderpintBinding) :
    RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 1 is the PINT view type
            butRemove.setOnClickListener{
                // toInt throws if either id field does not hold a whole number; the values come
                // from the text, not from items.
                listener.remove(ordersId.text.toString().toInt(), prodId.text.toString().toInt(), 1, prodType.text.toString())
            }
        }
    }
}
