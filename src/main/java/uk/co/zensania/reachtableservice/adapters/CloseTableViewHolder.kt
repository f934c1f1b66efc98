package uk.co.zensania.reachtableservice.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.database.CloseTables
import uk.co.zensania.reachtableservice.databinding.ListclosetableBinding
import uk.co.zensania.reachtableservice.utils.appContext

class CloseTableViewHolder(private val binding: ListclosetableBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(items: CloseTables, listener: CloseTableListener) {
        binding.apply {
            tableNo.setText(items.tableNo.toString())
            ordersOpen.setText(items.openTables)
            // Compares with the localised yes string, so openTables turns red only when it holds
            // exactly that resource text; otherwise a reused row gets tableNo's plain colour back.
            if(items.openTables == appContext.getString(R.string.yes)) {
                ordersOpen.setTextColor(ContextCompat.getColor(appContext, R.color.Red_A400))
            } else {
                ordersOpen.setTextColor(tableNo.textColors)
            }

            butClose.setOnClickListener{
                // The table number is read back from the text field. toInt throws if it is not a
                // whole number.
                listener.closeTable(tableNo.text.toString().toInt()) }
        }
    }
}
