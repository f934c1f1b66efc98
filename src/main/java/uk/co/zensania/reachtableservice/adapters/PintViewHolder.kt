/*
 * Binds one keyboard row for a product sold in pints, halves and thirds, with plus and minus
 * buttons and a tappable count for each size. Every handler reads the product id, price, name and
 * third price from the row's text views when clicked. The listener therefore gets the formatted
 * strings on screen, not the item's raw numbers.
 */
package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.databinding.ListpintproductBinding

class PintViewHolder (
    private val binding: ListpintproductBinding
) : RecyclerView.ViewHolder(binding.root),
    UpdateViewHolder {

    //Assigns the programmed actions to products in the "pint" selection of the product types list and sets values to display.
    @SuppressLint("SetTextI18n")
    override fun bindViews(items: Keyboard, listener: OnKeyboardClickListener) {
        binding.apply {

            tvProduct.setText(items.prodName)
            tvId.text = items.prodId.toString()
            // The "#0.00" pattern means a third price of 1.4 is shown, and passed on, as "1.40".
            val df = DecimalFormat("#0.00")
            tvPrice.setText(df.format(items.price))
            tvThird.text = df.format(items.thirdPrice)
            tvPints.setText(items.pint.toString())
            tvHalfPints.setText(items.halfPint.toString())
            tvThirdPints.setText(items.thirdPint.toString())
            // Each minus button is disabled while its own count is zero, so the three sizes are
            // guarded separately.
            butPintMinus.isEnabled = items.pint != 0
            butHalfPintMinus.isEnabled = items.halfPint != 0
            butThirdPintMinus.isEnabled = items.thirdPint != 0


            butPintPlus.setOnClickListener {
                // The third argument tells the sizes apart: 1 here, 2 for halves and 3 for thirds.
                // The matching minus call uses the same value.
                listener.onPintPlus(
                    tvId.text.toString().toInt(),
                    1,
                    1,
                    tvPrice.text.toString(),
                    tvProduct.text.toString(),
                    tvThird.text.toString()
                )
            }

            butPintMinus.setOnClickListener {
                // Minus calls pass only the id and the two numbers, with no price or name.
                listener.onPintMinus(tvId.text.toString().toInt(), 1, 1)
            }

            butHalfPintPlus.setOnClickListener {
                listener.onHalfPintPlus(
                    tvId.text.toString().toInt(),
                    1,
                    2,
                    tvPrice.text.toString(),
                    tvProduct.text.toString(),
                    tvThird.text.toString()
                )
            }

            butHalfPintMinus.setOnClickListener {
                listener.onHalfPintMinus(tvId.text.toString().toInt(), 1, 2)
            }

            butThirdPintPlus.setOnClickListener {
                listener.onThirdPintPlus(
                    tvId.text.toString().toInt(),
                    1,
                    3,
                    tvPrice.text.toString(),
                    tvProduct.text.toString(),
                    tvThird.text.toString()
                )
            }

            butThirdPintMinus.setOnClickListener {
                listener.onThirdPintMinus(tvId.text.toString().toInt(), 1, 3)
            }

            // All three count taps call pintNotes with only the product id, so the listener is not
            // told which size was tapped. Each tap fires only when that size's count is above
            // zero.
            tvPints.setOnClickListener {
                if (tvPints.text.toString().toInt()>0){
                    listener.pintNotes(tvId.text.toString().toInt())
                }
            }

            tvHalfPints.setOnClickListener {
                if (tvHalfPints.text.toString().toInt()>0){
                    listener.pintNotes(tvId.text.toString().toInt())
                }
            }

            tvThirdPints.setOnClickListener {
                if (tvThirdPints.text.toString().toInt()>0){
                    listener.pintNotes(tvId.text.toString().toInt())
                }
            }
        }
    }
}
