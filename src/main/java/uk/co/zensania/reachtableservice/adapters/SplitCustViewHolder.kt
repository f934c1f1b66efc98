/*
 * Shows one customer row of a split order with the customer number and that customer's total. The
 * pay button passes the number, read back from the row, to the TotalClickListener.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.SplitordercustomerBinding

class SplitCustViewHolder(
        private val binding: SplitordercustomerBinding) : RecyclerView.ViewHolder(binding.root), UpdateSplitOrderViewHolder {
    override fun bindViews(items: SplitProducts, listener: TotalClickListener) {
        binding.customerNo.text = items.custNo.toString()
        // A null total is shown as £0.00 instead of failing to format.
        if (items.custTotal == null) {
            binding.customerTotal.text = df.format(0.00)
        } else {
            binding.customerTotal.text = df.format(items.custTotal)
        }
        // The customer number is parsed back from the label's text, so that text must be a plain
        // integer.
        binding.butPay.setOnClickListener { listener.payCustomer(binding.customerNo.text.toString().toInt()) }
    }
}
