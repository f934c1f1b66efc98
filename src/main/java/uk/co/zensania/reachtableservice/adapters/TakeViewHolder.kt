/*
 * Binds one Keyboard product row that has drink-in and take-out counters, showing the name, id,
 * both prices and both counts. Each minus button is disabled when its count is zero. Plus, minus
 * and count taps go to OnKeyboardClickListener. The handlers read the id, price, name and third
 * price back from the row's views, not from the item.
 */
package uk.co.zensania.reachtableservice.adapters

import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.databinding.ListtakeproductBinding

class TakeViewHolder(private val binding: ListtakeproductBinding): RecyclerView.ViewHolder(binding.root),
        UpdateViewHolder {
    override fun bindViews(items: Keyboard, listener: OnKeyboardClickListener) {
        binding.tvProduct.setText(items.prodName)
        binding.tvId.text = items.prodId.toString()
        // This local format has no currency sign, unlike the shared df, so the listener receives
        // price text such as "3.50".
        val df = DecimalFormat("#0.00")
        binding.tvPrice.setText(df.format(items.price))
        binding.tvThird.text = df.format(items.thirdPrice)
        binding.tvIn.setText(items.drinkIn.toString())
        binding.tvTake.setText(items.takeOut.toString())
        // The minus buttons are re-enabled on each bind, because holders are reused for rows with
        // different counts.
        binding.butInMinus.isEnabled = items.drinkIn != 0
        binding.butTakeMinus.isEnabled = items.takeOut != 0

        binding.butInPlus.setOnClickListener {
            // Drink-in handlers pass 1 and 5 after the id, while take-out handlers pass 1 and 6.
            listener.onInPlus(binding.tvId.text.toString().toInt(), 1, 5,
                    binding.tvPrice.text.toString(),
                    binding.tvProduct.text.toString(),
                    binding.tvThird.text.toString())
        }
        binding.butInMinus.setOnClickListener {
            listener.onInMinus(binding.tvId.text.toString().toInt(), 1, 5)
        }
        binding.butTakePlus.setOnClickListener {
            listener.onTakePlus(binding.tvId.text.toString().toInt(), 1, 6,
                    binding.tvPrice.text.toString(),
                    binding.tvProduct.text.toString(),
                    binding.tvThird.text.toString())
        }
        binding.butTakeMinus.setOnClickListener {
            listener.onTakeMinus(binding.tvId.text.toString().toInt(), 1, 6)
        }
        binding.tvIn.setOnClickListener {
            // Notes are requested only when the shown count is above zero, and the count text must
            // parse as an integer.
            if (binding.tvIn.text.toString().toInt() > 0) listener.inNotes(binding.tvId.text.toString().toInt())
        }
        binding.tvTake.setOnClickListener {
            // The take-out count is checked the same way before takeNotes is called.
            if (binding.tvTake.text.toString().toInt() > 0) listener.takeNotes(binding.tvId.text.toString().toInt())
        }

    }
}
