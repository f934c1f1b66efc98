/*
 * Binds one order row. It shows the order number and the total formatted by df, and shows the
 * amend button only when the order status differs from the isFalse string resource. Tapping amend
 * parses the order number back from the displayed text and passes it to the listener's amend call.
 */
package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.ListorderorderBinding
import uk.co.zensania.reachtableservice.utils.appContext

class OrderOrderViewHolder (private val binding: ListorderorderBinding): RecyclerView.ViewHolder(binding.root), UpdateAllOrderViewHolder {

    @SuppressLint("SetTextI18n")
    override fun bindViews(items: FullOrder, listener: SameAgainListener) {

        binding.tvOrderNo.text = items.orderNo.toString()
        binding.tvTotal.text = df.format(items.total)
        binding.butAmend.visibility = View.INVISIBLE

        // The status is compared as text with the isFalse resource; any other status string makes
        // the amend button visible.
        if(items.orderStatus == appContext.getString(R.string.isFalse)){
            binding.butAmend.visibility = View.INVISIBLE
        } else {
            binding.butAmend.visibility = View.VISIBLE
        }

        binding.butAmend.setOnClickListener {
            // The text is reset on every bind, so a recycled row reports the order number of the
            // item it currently shows.
            listener.amend(
                orderNo = binding.tvOrderNo.text.toString().toInt()
            )
        }
    }
}
