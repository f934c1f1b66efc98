package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendordertakeBinding

/**
 * Row for a TAKE item. The ids are shown in text fields and read back from them when remove is
 * pressed.
 */
class AmendTakeViewHolder(private val binding: AmendordertakeBinding): RecyclerView.ViewHolder(binding.root), AmendOrderViewHolder {

    override fun bindViews(items: SplitProducts, listener: AmendOrderListener) {
        binding.apply {
            product.setText(items.productName)
            ordersId.setText(items.ordersId.toString())
            prodId.setText(items.prodId.toString())
            prodType.setText(items.prodType)

            // 6 is the takeout size
            butRemove.setOnClickListener{
                // 6 must stay the takeout size amendRemove takes. toInt throws if either id field
                // is not a whole number.
                listener.remove(ordersId.text.toString().toInt(), prodId.text.toString().toInt(), 6, prodType.text.toString())
            }
        }
    }
}
