/*
 * Binds rows whose productType is HALF: the product name, the price in the shared df format and
 * the orders id.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.SplitorderhalfBinding

class SplitHalfViewHolder(
        private val binding: SplitorderhalfBinding) : RecyclerView.ViewHolder(binding.root), UpdateSplitOrderViewHolder {
    override fun bindViews(items: SplitProducts, listener: TotalClickListener) {
        binding.product.text = items.productName
        // The df formatter is declared at the top level in SplitOrderAdapter.kt, so 2.4 shows as
        // £2.40.
        binding.price.text = df.format(items.productPrice)
        binding.ordersId.text = items.ordersId.toString()
    }
}
