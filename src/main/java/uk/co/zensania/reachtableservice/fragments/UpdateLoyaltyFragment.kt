/*
 * Edits a loyalty member's record. On each resume it observes the view model's loyaltyData and,
 * when that list is non-empty, fills the card-number label and the text fields from the first
 * entry of the global loyaltyArray. The Update button builds a change request from the field text
 * and sends it, sends an update request for the same id, resets the loyalty status, clears
 * loyaltyArray and goes back.
 */
package uk.co.zensania.reachtableservice.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.databinding.FragmentUpdateLoyaltyBinding
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyArray
import uk.co.zensania.reachtableservice.utils.viewModel

class UpdateLoyaltyFragment : Fragment() {
    private var _binding: FragmentUpdateLoyaltyBinding? = null
    private val binding get() = _binding ?: error("Binding null")

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpdateLoyaltyBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        // The observer of an earlier resume is removed first, so the record is handled once.
        viewModel.loyaltyData.removeObservers(viewLifecycleOwner)
        // The observed list is only checked for emptiness. The values are read from
        // loyaltyArray[0], so loyaltyArray must hold an entry whenever the list is non-empty, or
        // [0] throws.
        viewModel.loyaltyData.observe(viewLifecycleOwner, { list ->
            if (list.isNotEmpty()) {
                val cardNo 		= loyaltyArray[0].cardNo
                val forename 	= loyaltyArray[0].forename
                val surname		= loyaltyArray[0].surname
                val address		= loyaltyArray[0].address
                val postCode	= loyaltyArray[0].postCode
                val home		= loyaltyArray[0].home
                val mobile		= loyaltyArray[0].mobile
                val email		= loyaltyArray[0].email
                // This label later supplies the id in both requests.
                binding.loyaltyNo.text = cardNo.toString()
                // A value equal to the text "null" is skipped, and the field keeps whatever it
                // already held.
                if (forename != "null") binding.tvForename.setText(forename)
                if (surname != "null") binding.tvSurname.setText(surname)
                if (address != "null") binding.tvAddress.setText(address)
                if (postCode != "null") binding.tvPostCode.setText(postCode)
                if (home != "null") binding.tvHome.setText(home)
                if (mobile != "null") binding.tvMobile.setText(mobile)
                if (email != "null") binding.tvEmail.setText(email)
            }
        })
        // The listener is set on each resume, and each call replaces the previous one.
        binding.butUpdate.setOnClickListener { processUpdate() }
    }
    private fun processUpdate() {
        // Every field value goes through Uri.encode, so spaces and "&" cannot split the query. The
        // id comes from the label unencoded. address2 and town are sent from fields the observer
        // never fills, and vac is always NO.
        val loyaltyChangeUrl = "https://booking.example/loyaltychange.php?id=" + binding.loyaltyNo.text +
            "&forename=" + Uri.encode(binding.tvForename.text.toString()) +
            "&surname=" + Uri.encode(binding.tvSurname.text.toString()) +
            "&address=" + Uri.encode(binding.tvAddress.text.toString()) +
            "&address2=" + Uri.encode(binding.tvAddress2.text.toString()) +
            "&town=" + Uri.encode(binding.tvTown.text.toString()) +
            "&postcode=" + Uri.encode(binding.tvPostCode.text.toString()) +
            "&home=" + Uri.encode(binding.tvHome.text.toString()) + "&mobile=" + Uri.encode(binding.tvMobile.text.toString()) +
            "&email=" + Uri.encode(binding.tvEmail.text.toString()) + "&vac=NO"
        // The change request is sent first, then the update request for the same id.
        runVolley(loyaltyChangeUrl)
        val updateLoyaltyUrl = "https://booking.example/updateloyalty.php?id=" + binding.loyaltyNo.text
        runVolley(updateLoyaltyUrl)
        viewModel.loyaltyStatus(false)
        // The id has already been read into both URLs, so clearing the array here does not affect
        // the requests.
        loyaltyArray.clear()
        view?.hideKeyboard()
        // Returns to the previous screen once the requests are sent.
        requireActivity().onBackPressed()
    }
}
