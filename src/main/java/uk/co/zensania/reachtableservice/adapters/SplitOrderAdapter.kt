/*
 * Drives the RecyclerView of a split order. Each SplitProducts row's productType string maps to
 * one of seven view-type codes, and onCreateViewHolder inflates the matching binding and holder.
 * onBindViewHolder passes the row and the shared TotalClickListener to that holder's bindViews.
 * setOrders replaces the whole list, and onItemMove reorders it in place.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Collections
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.SplitordercustomerBinding
import uk.co.zensania.reachtableservice.databinding.SplitorderhalfBinding
import uk.co.zensania.reachtableservice.databinding.SplitorderinBinding
import uk.co.zensania.reachtableservice.databinding.SplitorderpintBinding
import uk.co.zensania.reachtableservice.databinding.SplitorderqtyBinding
import uk.co.zensania.reachtableservice.databinding.SplitordertakeBinding
import uk.co.zensania.reachtableservice.databinding.SplitorderthirdBinding

/**
 * The currency format shared by every split-order holder: 3.5 formats as £3.50 and 0 as £0.00.
 */
val df = DecimalFormat("£#0.00")
/**
 * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder, so
 * the two must change together.
 */
internal const val PINT = 1
internal const val HALF = 2
internal const val THIRD = 3
internal const val QTY = 4
internal const val CUST = 5
internal const val IN = 6
internal const val TAKE = 7

class SplitOrderAdapter(val listener: TotalClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {
    /**
     * setOrders replaces this list with the caller's list. onItemMove then swaps entries inside
     * it, so that list must allow elements to be set.
     */
    var items = emptyList<SplitProducts>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PINT -> SplitPintViewHolder(SplitorderpintBinding.inflate(layoutInflater, parent, false))
            HALF -> SplitHalfViewHolder(SplitorderhalfBinding.inflate(layoutInflater, parent, false))
            THIRD -> SplitThirdViewHolder(SplitorderthirdBinding.inflate(layoutInflater, parent, false))
            QTY -> SplitQtyViewHolder(SplitorderqtyBinding.inflate(layoutInflater, parent, false))
            CUST -> SplitCustViewHolder(SplitordercustomerBinding.inflate(layoutInflater, parent, false))
            IN -> SplitInViewHolder(SplitorderinBinding.inflate(layoutInflater, parent, false))
            TAKE -> SplitTakeViewHolder(SplitordertakeBinding.inflate(layoutInflater, parent, false))
            else -> SplitPintViewHolder(SplitorderpintBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun getItemCount() : Int {
        return items.size
    }

    /**
     * onCreateViewHolder switches on these view types; an unknown type falls back to the pint
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        // An unknown or differently cased productType is drawn as a PINT row.
        return when (items[position].productType) {
            "PINT" -> PINT
            "HALF" -> HALF
            "THIRD" -> THIRD
            "QTY" -> QTY
            "CUSTOMER" -> CUST
            "IN" -> IN
            "TAKE" -> TAKE
            else -> PINT
        }
    }

    /**
     * This cast works because every holder built in onCreateViewHolder implements
     * UpdateSplitOrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UpdateSplitOrderViewHolder).bindViews(items[position], listener)
    }

    internal fun setOrders(orders: List<SplitProducts>) {
        items = orders
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Moves the item by swapping adjacent entries. Moving from 1 to 3 swaps 1↔2 and then 2↔3, so
     * the old item 1 ends at index 3 and the old items 2 and 3 move up to 1 and 2.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving toward the top works the other way: going from 3 to 1 swaps 3↔2 and then 2↔1.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // Only the move is reported, so RecyclerView can animate it without rebinding every row.
        notifyItemMoved(fromPosition, toPosition)
    }

}
