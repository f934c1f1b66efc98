/*
 * Binds one menu grid cell. The menu name is looked up as a drawable resource to set the cell
 * background, and a tap on the cell reports that same name back to the listener.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.databinding.ListItemGridBinding
import uk.co.zensania.reachtableservice.utils.appContext

class MenuListViewHolder (private val binding: ListItemGridBinding): RecyclerView.ViewHolder(binding.root) {


    // Bind item
    fun bind(items: String, listener: OnMenuClickListener) {

        val drawableId = appContext.resources.getIdentifier(items, "drawable", appContext.packageName)

        // getIdentifier returns 0 when no drawable has that name, and then the background is left
        // unchanged.
        if (drawableId > 0) {
            binding.ivMenuItem.background = ContextCompat.getDrawable(appContext, drawableId)
        }

        binding.ivMenuItem.setOnClickListener {
            listener.onMenuItemClick(items)
        }
    }
}
