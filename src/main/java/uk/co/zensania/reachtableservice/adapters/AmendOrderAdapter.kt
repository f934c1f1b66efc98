/*
 * Shows an order's SplitProducts as a list where each item's productType string picks one of six
 * row layouts. getItemViewType maps the string to a view type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder passes the item and the one shared listener to that
 * holder's bindViews. setOrders replaces the whole list and redraws it.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.AmendorderhalfBinding
import uk.co.zensania.reachtableservice.databinding.AmendorderinBinding
import uk.co.zensania.reachtableservice.databinding.AmendorderpintBinding
import uk.co.zensania.reachtableservice.databinding.AmendorderqtyBinding
import uk.co.zensania.reachtableservice.databinding.AmendordertakeBinding
import uk.co.zensania.reachtableservice.databinding.AmendorderthirdBinding

class AmendOrderAdapter(private val listener: AmendOrderListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this directly does not redraw the list; setOrders does.
     */
    var items = listOf<SplitProducts>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside the six known ones falls back to a pint row.
        return when (viewType) {

            PINT -> { AmendPintViewHolder(AmendorderpintBinding.inflate(inflater, parent, false))}
            HALF -> { AmendHalfViewHolder(AmendorderhalfBinding.inflate(inflater, parent, false))}
            THIRD -> { AmendThirdViewHolder(AmendorderthirdBinding.inflate(inflater, parent, false))}
            QTY -> { AmendQtyViewHolder(AmendorderqtyBinding.inflate(inflater, parent, false))}
            IN -> { AmendInViewHolder(AmendorderinBinding.inflate(inflater, parent, false))}
            TAKE -> { AmendTakeViewHolder(AmendordertakeBinding.inflate(inflater, parent, false))}
            else -> { AmendPintViewHolder(AmendorderpintBinding.inflate(inflater, parent, false))}

        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val productType = items[position].productType

        // Matching is exact, so "HALF" gives HALF and an AmendHalfViewHolder, while a string such
        // as "half" or an empty one is shown as a pint row.
        return when (productType) {

            "PINT" -> PINT
            "HALF" -> HALF
            "THIRD" -> THIRD
            "QTY" -> QTY
            "IN" -> IN
            "TAKE" -> TAKE

            else -> PINT
        }
    }

    /**
     * The cast holds because each holder built in onCreateViewHolder implements
     * AmendOrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as AmendOrderViewHolder).bindViews(items[position], listener) }

    internal fun setOrders(orders:List<SplitProducts>) {
        items = orders
        // Old and new lists are not compared, so every row is rebound.
        notifyDataSetChanged()   }
}
