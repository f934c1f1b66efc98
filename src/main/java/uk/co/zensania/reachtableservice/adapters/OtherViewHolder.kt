/*
 * Binds one keyboard row for a product sold by quantity and wires its plus, minus and count taps
 * to the OnKeyboardClickListener. The handlers read the id, price, name and third price back from
 * the row's text views when clicked, not from the bound item.
 */
package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.databinding.ListotherproductBinding

//Assigns the programmed actions to products in the "other" selection of the product types list

class OtherViewHolder (
    private val binding: ListotherproductBinding
) : RecyclerView.ViewHolder(binding.root),
    UpdateViewHolder {
    @SuppressLint("SetTextI18n")
    override fun bindViews(items: Keyboard, listener: OnKeyboardClickListener) {
        binding.apply {

            tvProduct.setText(items.prodName)
            tvId.text = items.prodId.toString()
            // Prices show at least one integer digit and two decimals, so 3.5 becomes "3.50". The
            // listener receives this string.
            val df = DecimalFormat("#0.00")
            tvPrice.setText(df.format(items.price))
            tvThird.text = df.format(items.thirdPrice)
            // Minus is disabled while the quantity is zero, so this row cannot lower it further.
            butQtyMinus.isEnabled = items.quantity != 0
            tvQtyPints.setText(items.quantity.toString())

            butQtyPlus.setOnClickListener {
                    listener.onQtyPlus(
                        tvId.text.toString().toInt(),
                        1,
                        tvPrice.text.toString(),
                        tvProduct.text.toString(),
                        tvThird.text.toString()
                    )

            }

            butQtyMinus.setOnClickListener {
                listener.onQtyMinus(tvId.text.toString().toInt(), 1, tvPrice.text.toString())
            }

            tvQtyPints.setOnClickListener {
                // Notes are requested only when the shown quantity is above zero.
                if (tvQtyPints.text.toString().toInt()>0){
                    listener.qtyNotes(tvId.text.toString().toInt())
                }
            }
        }
    }

}
