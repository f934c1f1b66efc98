package uk.co.zensania.reachtableservice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.databinding.ListItemGridBinding
import uk.co.zensania.reachtableservice.utils.menuArray

/**
 * Grid of menu entries. Each entry is a string that also names the drawable shown for it.
 */
class MenuGridRecyclerAdapter(private val listener: OnMenuClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var items: List<String> = emptyList()


    // Creates and inflates view and return MenuListViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return MenuListViewHolder(binding)
    }

    // Gets number of items in list
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MenuListViewHolder
        holder.bind(items[position], listener)
    }

    /**
     * The list stays empty until this is called. Each call reloads menuArray and redraws
     * every cell.
     */
    fun setMenuList() {

        this.items = menuArray

        notifyDataSetChanged()
    }

}
