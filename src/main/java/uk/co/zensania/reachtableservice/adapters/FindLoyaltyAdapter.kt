/*
 * Shows loyalty card entries in a RecyclerView and narrows them as the user types a search.
 * setLoyalty stores the same list in two fields: listLoyalty keeps the full set, and items holds
 * what is on screen. The filter always builds its result from listLoyalty, and publishResults
 * swaps that result into items before redrawing. Each row is bound by LoyaltyViewHolder with the
 * shared listener, so setLoyalty must run before filtering has anything to search.
 */
package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.co.zensania.reachtableservice.database.FindLoyalty
import uk.co.zensania.reachtableservice.databinding.ListloyaltyBinding

class FindLoyaltyAdapter(private val listener: LoyaltyFoundListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable  {

    /**
     * Rows currently displayed; both setLoyalty and publishResults replace this reference.
     */
    private var items: List<FindLoyalty> = emptyList()
    /**
     * Unfiltered source list, so a shorter search can widen the results again instead of searching
     * an already narrowed list.
     */
    private var listLoyalty: List<FindLoyalty> = emptyList()


    // Creates and inflates view and return LoyaltyViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListloyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyViewHolder(binding)
    }

    // Gets number of items in list
   override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LoyaltyViewHolder.
        val viewHolder = holder as LoyaltyViewHolder
        viewHolder.bind(items[position], listener)
    }

    // Load Loyalty into recyclerView
    internal fun setLoyalty(loyalty: List<FindLoyalty>) {
        this.items = loyalty
        listLoyalty = loyalty
        notifyDataSetChanged()
    }

    // Create filter method
    // Update list items with matched data
    @SuppressLint("NotifyDataSetChanged")
    private val loyaltyFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filteredList: ArrayList<FindLoyalty> = ArrayList()

            // if user hasn't written anything then show whole list back
            if (constraint.isEmpty()) {

                filteredList.addAll(listLoyalty)

            } else {
                // Lowercases and strips leading and trailing characters up to space, so "  Smi "
                // becomes "smi".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                //loop through items to find matching items
                for (item in listLoyalty) {
                    // An item is kept if either name contains the pattern; the else-if adds a card
                    // whose forename and surname both match only once.
                    if (item.forename.lowercase(Locale.getDefault()).contains(filterPattern))
                        filteredList.add(item)
                    else if (item.surname.lowercase(Locale.getDefault()).contains(filterPattern))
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
            items = results.values as ArrayList<FindLoyalty>
            notifyDataSetChanged()
        }
    }

   override fun getFilter(): Filter {
        return loyaltyFilter
    }
}
