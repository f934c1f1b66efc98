/*
 * Binds rows whose productType is IN. It shows the product name, the price in the shared df
 * currency format, and the orders id as text.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.SplitorderinBinding

class SplitInViewHolder(
        private val binding: SplitorderinBinding) : RecyclerView.ViewHolder(binding.root), UpdateSplitOrderViewHolder {
        override fun bindViews(items: SplitProducts, listener: TotalClickListener) {
        binding.product.text = items.productName
        // A price of 4 is shown as £4.00.
        binding.price.text = df.format(items.productPrice)
        binding.ordersId.text = items.ordersId.toString()
    }
}
