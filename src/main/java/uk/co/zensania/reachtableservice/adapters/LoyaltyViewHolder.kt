package uk.co.zensania.reachtableservice.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import uk.co.zensania.reachtableservice.database.FindLoyalty
import uk.co.zensania.reachtableservice.databinding.ListloyaltyBinding

class LoyaltyViewHolder(private val binding: ListloyaltyBinding): RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(items: FindLoyalty, listener: LoyaltyFoundListener) {

        // A name stored as the text "null" is shown as an empty field, so a reused row does not
        // keep the previous card's name.
        if(items.forename != "null"){
            binding.forename.setText(items.forename)
        } else {
            binding.forename.setText("")
        }
        if(items.surname != "null"){
            binding.surname.setText(items.surname)
        } else {
            binding.surname.setText("")
        }

        // For example, card 1234567 shows 34567. The click handler parses this text, so the
        // listener gets 34567.
        binding.cardNo.text = items.cardNo.toString().takeLast(5)

        binding.cvCard.setOnClickListener {
            listener.loyaltyNo(binding.cardNo.text.toString().toInt())
        }
    }
}
