/*
 * Takes a customer name, phone number and party size, sends them to the server with runVolley, and
 * then navigates on. The name is the only required field. The destination depends on the shared
 * pickedLoc: one location has its own plan screen, and every other location returns to main.
 */
package uk.co.zensania.reachtableservice.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.pranavpandey.android.dynamic.toasts.DynamicToast

import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentRepBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.*

class RepFragment : Fragment() {

    private var _binding: FragmentRepBinding? = null
    // Throws if used before onCreateView sets _binding or after onDestroyView clears it.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRepBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        super.onResume()

        // Set on every resume, so the listener is replaced rather than stacked.
        binding.butOpenTable.setOnClickListener {

            // Only the name is checked; phone and party size may be empty.
            if (binding.tvCustName.text.toString().isEmpty()) {
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext,
                    getString(R.string.toast_no_rep),
                    Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
            }
            else {
                // tableno, loyaltyno and reopen are fixed values, while the three typed fields are
                // URL-encoded.
                val url = "https://table.venue.example/recordrep.php?" +
                        "loc=$pickedLoc&" +
                        "tableno=0&" +
                        "loyaltyno=4&" +
                        "custname=${Uri.encode(binding.tvCustName.text.toString())}&" +
                        "custphone=${Uri.encode(binding.tvCustPhone.text.toString())}&" +
                        "noofpeople=${Uri.encode(binding.tvCustQty.text.toString())}&" +
                        "reopen=false"
                runVolley(url)
                // The keyboard is hidden before navigating so it does not stay over the next
                // screen.
                view?.hideKeyboard()

                // The dove location goes to its plan screen; every other location goes to main.
                if (pickedLoc == appContext.getString(R.string.location_dove)) {
                    view?.findNavController()?.navigate(R.id.RepToDovePlan)
                } else {
                    view?.findNavController()?.navigate(R.id.RepToMain)
                }
            }

        }
    }
}
