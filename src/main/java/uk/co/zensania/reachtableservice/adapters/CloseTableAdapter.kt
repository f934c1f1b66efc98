/*
 * Lists CloseTables rows, each bound by a CloseTableViewHolder that gets the one shared listener;
 * setTables replaces the list and redraws it.
 */
package uk.co.zensania.reachtableservice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.CloseTables
import uk.co.zensania.reachtableservice.databinding.ListclosetableBinding

class CloseTableAdapter(private val listener: CloseTableListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<CloseTables>()

    /**
     * There is one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CloseTableViewHolder(ListclosetableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as CloseTableViewHolder).bind(items[position], listener) }

    /**
     * Lists are not compared; an empty list clears every row.
     */
    internal fun setTables(tables:List<CloseTables>) {
        items = tables
        notifyDataSetChanged()   }
}
