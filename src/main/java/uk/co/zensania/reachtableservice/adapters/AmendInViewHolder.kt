package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderinBinding

/**
 * Row for an IN item. The click handler is set again on every bind and reads the displayed fields,
 * so it reports whatever the row currently shows.
 */
class AmendInViewHolder(private val binding: AmendorderinBinding) :
    RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 5 is the drink-in size
            butRemove.setOnClickListener {
                // 5 must stay the drink-in size amendRemove takes. toInt throws on text that is not a
                // whole number.
                listener.remove(
                    ordersId.text.toString().toInt(),
                    prodId.text.toString().toInt(),
                    5,
                    prodType.text.toString()
                )
            }
        }
    }
}
