package uk.co.zensania.reachtableservice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.ListorderorderBinding
import uk.co.zensania.reachtableservice.databinding.ListorderotherBinding
import uk.co.zensania.reachtableservice.databinding.ListordersummaryBinding
import uk.co.zensania.reachtableservice.databinding.ListordertakeBinding

//View types for the order summary list
private const val OTHER = 2
private const val ORDER = 3

class OrderSummaryAdapter(
    private val listener: SameAgainListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //Set list to empty at beginning
    var items = listOf<FullOrder>()

    //Creates viewHolder depending on if the list element is a pint based seller, other based seller or take out order.
    //Uses the view type constants above
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType){
            PINT -> {
                val binding = ListordersummaryBinding.inflate(inflater, parent, false)
                return OrderPintViewHolder(binding)
            }
            OTHER -> {
                val binding = ListorderotherBinding.inflate(inflater, parent, false)
                return OrderOtherViewHolder(binding)
            }
            ORDER -> {
                val binding = ListorderorderBinding.inflate(inflater, parent, false)
                return OrderOrderViewHolder(binding)
            }
            TAKE -> {
                val binding = ListordertakeBinding.inflate(inflater, parent, false)
                return OrderTakeViewHolder(binding)
            }

            else -> {
                // Any view type not listed above falls back to the pint layout.
                val binding = ListordersummaryBinding.inflate(inflater, parent, false)
                return OrderPintViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    //Assigns the list position the view type number to know which viewHolder to render
    override fun getItemViewType(position: Int): Int {

        // Rows that match none of the first three are TAKE. The first match wins. A null prodId
        // marks an order row even if its other fields are set, and a nonzero quantity marks an
        // "other" product before the pint and take-out checks are reached.
        return when {
            items[position].prodId == null -> ORDER
            items[position].quantity != 0 -> OTHER
            items[position].takeOut == 0 && items[position].drinkIn == 0 -> PINT
            else -> TAKE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made in onCreateViewHolder implements UpdateAllOrderViewHolder, so this
        // cast holds for them.
        val item = items[position]
        (holder as UpdateAllOrderViewHolder).bindViews(item, listener)
    }

    //Sets and notifies change in the data
    internal fun setOrders(orders: List<FullOrder>) {
        this.items = orders
        // The whole list is replaced, so every row is redrawn rather than updated one by one.
        notifyDataSetChanged()
    }
}
