/*
 * Collects a customer name and phone number for the selected table and opens that table on the
 * server. The button listener is attached in onResume. A tap builds the tableopen URL from
 * pickedLoc, selectedTable, reOpenTable and the encoded inputs, sends it with runVolley, hides the
 * keyboard and navigates to the menu.
 */
package uk.co.zensania.reachtableservice.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDetailsBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable

class DetailsFragment : Fragment() {

    private var _binding: FragmentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside it throws.
     */
    private val binding : FragmentDetailsBinding
    get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; a view holds one click listener, so the new one replaces the old.
        binding.butOpenTable.setOnClickListener {
            // customer text is encoded so it cannot alter the query string
            val custName = Uri.encode(binding.tvCustName.text.toString())
            val custPhone = Uri.encode(binding.tvCustPhone.text.toString())
            // For example, a name typed as "A&B" is sent as "A%26B". loyaltyno is always the fixed
            // value 4, whatever the user typed.
            val url = "https://tables.innservice.example/tableopen.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=4&custname=$custName&custphone=$custPhone&reopen=$reOpenTable"
            runVolley(url)
            // If the fragment has no view, these safe calls skip both steps, although the request
            // has already been sent.
            view?.hideKeyboard()
            view?.findNavController()?.navigate(R.id.CovidToMenu)
        }
    }
}
