/*
 * Shows keyboard products in a RecyclerView, choosing one of three row layouts by department, and
 * filters them by product name. getItemViewType maps each item's department to a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder binds through
 * UpdateViewHolder with the shared listener. setKeyB stores the full list in listKeyboard and the
 * shown list in items. The filter reads listKeyboard, and publishResults replaces items with the
 * matches.
 */
package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.databinding.ListotherproductBinding
import uk.co.zensania.reachtableservice.databinding.ListpintproductBinding
import uk.co.zensania.reachtableservice.databinding.ListtakeproductBinding

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; PINT (1) is the
 * shared one in SplitOrderAdapter.kt.
 */
private const val OTHER = 2
private const val TAKEAWAY = 3


class KeyboardItemAdapter(private val listener: OnKeyboardClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently displayed; replaced by setKeyB and by publishResults.
     */
    private var items: List<Keyboard> = emptyList()
    /**
     * Full list that every filter pass searches, so clearing the search restores every product.
     */
    private var listKeyboard: List<Keyboard> = emptyList()

    // Creates and inflates view and returns the view holder for the view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // The else branch falls back to the pint layout, so an unexpected view type still gets a
       // holder.
       return when (viewType) {
            PINT -> {
                val pintBinding = ListpintproductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PintViewHolder(pintBinding)
            }
            OTHER -> {
                val otherBinding = ListotherproductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OtherViewHolder(otherBinding)
            }
            TAKEAWAY -> {
                val takeBinding = ListtakeproductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TakeViewHolder(takeBinding)
            }

           else -> {
               val pintBinding = ListpintproductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
               PintViewHolder(pintBinding)
           }
        }
    }

    // Gets number of items in list
   override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Departments 1, 2 and 26 use the pint row and 99 uses the takeaway row; any other
            // department, such as 5, uses the other-product row.
            this.items[position].department == 1 || this.items[position].department == 2 || this.items[position].department == 26 -> {
                PINT

            } this.items[position].department == 99 -> {
                TAKEAWAY

            } else-> {
                OTHER
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // Every holder created in onCreateViewHolder must implement UpdateViewHolder, or this cast
       // throws ClassCastException.
       val viewHolder = holder as UpdateViewHolder
       viewHolder.bindViews(items[position], listener)
    }

    // Load Keyboard into recyclerView
    internal fun setKeyB(keyB: List<Keyboard>) {
        this.items = keyB
        listKeyboard = keyB
        notifyDataSetChanged()
    }

    // Create filter method
    // Update list items with matched data
    @SuppressLint("NotifyDataSetChanged")
    private val keyboardFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filteredList: ArrayList<Keyboard> = ArrayList()

            // if user hasn't written anything then show whole list back
            if (constraint.isEmpty()) {

                filteredList.addAll(listKeyboard)

            } else {

                // Leading and trailing characters up to space are stripped after lowercasing, so "
                // ALE " becomes "ale".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                //loop through items to find matching items
                for (item in listKeyboard) {
                    // Only the product name is matched, so "ale" keeps "Pale Ale" but not a
                    // product whose other fields contain it.
                    if (item.prodName.lowercase(Locale.getDefault()).contains(filterPattern))
                        filteredList.add(item)
                }
            }
            return FilterResults().apply { values = filteredList }
        }

        // Replace the shown items with the filtered ones.
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            items = emptyList()
            @Suppress("UNCHECKED_CAST")
            items = results.values as ArrayList<Keyboard>
            notifyDataSetChanged()
        }
    }

   override fun getFilter(): Filter {
        return keyboardFilter
    }
}
