/*
 * Builds the start screen where a server picks a table and party size, then opens that table by
 * writing the choice into shared globals and navigating to the customer screen. onCreateView
 * inflates the binding and observes the request, loyalty and card-reader login state.
 * onViewCreated rebuilds the table spinner on each tables emission and asks for a reload when
 * tableDone turns true. onResume wires the buttons, and the open button validates the party size
 * and table before openTable runs.
 */
package uk.co.zensania.reachtableservice.fragments

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.sumup.merchant.reader.api.SumUpAPI
import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentMainBinding
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.findLoyaltyNo
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.nameDisplayed
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.printSequence
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.server
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.updateAvail
import uk.co.zensania.reachtableservice.utils.updateVersion
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Top-level and lateinit, so it is replaced on every tables emission, and reading it before the
 * first emission throws UninitializedPropertyAccessException.
 */
lateinit var tableAdapter: ArrayAdapter<String>

class MainFragment : Fragment() {
    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws
     * NullPointerException because of the !! on a null _binding.
     */
    internal val binding get() = _binding!!
    // Set true when any listed table has a non-zero loyalty number, and reset each time the view
    // is created.
    private var loyaltyNoIn = false
    // Zero means no table has been chosen, and the open button rejects it.
    var tableNo = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment keeping the destroyed view; the
        // viewLifecycleOwner observers detach at the same point.
        _binding = null
    }

    // Index 0 always holds the select_table placeholder, so real tables start at position 1.
    private val tableArray: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        val view = binding.root
        // Null emissions are ignored, so loyaltyNo only ever takes a real value from this stream.
        viewModel.reqTable.observe(viewLifecycleOwner) {
            if (it != null) {
                loyaltyNo = it
            }
        }
        viewModel.findLoyaltyFound.observe(viewLifecycleOwner) {
            if (it != null) {
                // The emitted value only acts as a trigger; the number itself is copied from the
                // global findLoyaltyNo.
                loyaltyNo = findLoyaltyNo
            }
        }
        viewModel.sumupLoggedIn.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // Once the card reader reports a login, checkout is prepared without waiting
                    // for the next resume.
                    SumUpAPI.prepareForCheckout()
                }
            }
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The margins come from the full screen width: on a 1080 px screen the spinner gets a 540
        // px left margin and a 360 px right margin.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val paramTable = binding.spTable.layoutParams as ConstraintLayout.LayoutParams
        paramTable.setMargins(width / 2, paramTable.topMargin, width / 3, paramTable.bottomMargin)
        binding.spTable.layoutParams = paramTable
        reOpenTable = false
        loyaltyNoIn = false
        // Each emission rebuilds the whole list as the placeholder followed by one table_name
        // label per table, with the loyalty hint and number appended only when that table's
        // loyaltyNo is non-zero.
        viewModel.tables.observe(viewLifecycleOwner){
            tableArray.clear()
            tableArray.add(getString(R.string.select_table))
            for (i in it) {
                var loyalty = ""
                if (i.loyaltyNo != 0) {
                    loyaltyNoIn = true
                    loyalty = getString(R.string.hint_loyalty_number) + " ${i.loyaltyNo}"
                }
                tableArray.add(getString(R.string.table_name, i.tableNo.toString(), loyalty))
            }
            tableAdapter = ArrayAdapter(
                appContext, R.layout.spinneritem, tableArray
            )
            tableAdapter.setDropDownViewResource(R.layout.spinneritem)
            binding.spTable.adapter = tableAdapter
            binding.spTable.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    val selected = adapterView?.getItemAtPosition(i).toString()
                    // Choosing the placeholder does nothing, so tableNo keeps its previous value.
                    if (selected != getString(R.string.select_table)) {
                        // The table number sits in the last two characters of the first 11
                        tableNo = selected.take(11).trim().takeLast(2).trim().toInt()
                        // For a label whose first 11 characters are "Table No 12", the parse above
                        // gives 12. For table 5 the label "Table No 5 " trims to "Table No 5", and
                        // its last two characters " 5" trim to 5.
                        loyaltyNo = null
                        viewModel.checkTable(tableNo)
                        reOpenTable = false
                        binding.tvLoyaltyNo.text = ""
                        // Taken together, the two tests act only when loyaltyNo is non-null and
                        // non-zero after checkTable. In that case the table is treated as a
                        // reopen, with its loyalty number shown and the party size preset to 1.
                        if (loyaltyNo == null || loyaltyNo != 0) {
                            if (loyaltyNo != null) {
                                binding.tvLoyaltyNo.text = loyaltyNo.toString()
                                binding.tvNoOfPeople.text = "1"
                                reOpenTable = true
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            // The version check runs after every list rebuild, so the update dialog can appear
            // again whenever the tables change.
            checkVersion()
        }
        // A true value asks for a fresh table list, which comes back through the tables observer
        // above.
        viewModel.tableDone.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getTable()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Checkout is prepared again on every resume while the reader stays logged in.
        if (SumUpAPI.isLoggedIn()) {
            SumUpAPI.prepareForCheckout()
        }
        // These listeners are set again on each resume, and each new one replaces the last.
        binding.fabServer.text = server
        binding.butRep.setOnClickListener {
            view?.findNavController()?.navigate(R.id.MainToRep)
        }
        binding.butPay.setOnClickListener {
            view?.findNavController()?.navigate(R.id.MainToPay)
        }
        binding.butOpenTable.setOnClickListener {
            when {
                // Empty is tested before the toInt calls below, so blank input never reaches a
                // parse; accepted counts are 1 to 10, and "00" counts as 0.
                binding.tvNoOfPeople.text.toString().isEmpty() -> {
                    // Every rejected attempt reloads the table data, clears tableDone with false
                    // and shows a long error toast at text size 26. The toast config is then reset
                    // so later toasts use the default size.
                    getTableData()
                    viewModel.tableDone(false)
                    DynamicToast.Config.getInstance().setTextSize(26).apply()
                    DynamicToast.makeError(appContext, getString(R.string.toast_no_people), Toast.LENGTH_LONG)
                        .show()
                    DynamicToast.Config.getInstance().reset()
                }
                binding.tvNoOfPeople.text.toString().toInt() == 0 -> {
                    getTableData()
                    viewModel.tableDone(false)
                    DynamicToast.Config.getInstance()
                        .setTextSize(26).apply()
                    DynamicToast.makeError(appContext, getString(R.string.toast_invalid_people), Toast.LENGTH_LONG)
                        .show()
                    DynamicToast.Config.getInstance().reset()
                }
                // This check comes after the people-count checks, so a missing party size is
                // reported before a missing table.
                tableNo == 0 -> {
                    getTableData()
                    viewModel.tableDone(false)
                    DynamicToast.Config.getInstance().setTextSize(26).apply()
                    DynamicToast.makeError(appContext, getString(R.string.toast_table_no), Toast.LENGTH_LONG)
                        .show()
                    DynamicToast.Config.getInstance().reset()
                }
                binding.tvNoOfPeople.text.toString().toInt() > 10 -> {
                    getTableData()
                    viewModel.tableDone(false)
                    DynamicToast.Config.getInstance().setTextSize(26).apply()
                    DynamicToast.makeError(appContext, getString(R.string.toast_table_count), Toast.LENGTH_LONG)
                        .show()
                    DynamicToast.Config.getInstance().reset()
                }
                else -> {
                    openTable()
                }
            }
        }

        binding.fabServer.setOnClickListener {
            view?.hideKeyboard()
            view?.findNavController()?.navigate(R.id.ResetServer)
        }
    }

    // The values written here are globals read by the next screen; printSequence restarts at 1 and
    // nameDisplayed is cleared for each newly opened table.
    private fun openTable() {
        nameDisplayed = false
        selectedTable = tableNo
        printSequence = 1
        noOfPeople = binding.tvNoOfPeople.text.toString().toInt()
        view?.hideKeyboard()
        view?.findNavController()?.navigate(R.id.MainToCustomer)
    }

    // The dialog appears only when updateAvail matches the capital_yes string and updateVersion
    // differs from "1.0". Its one button just dismisses it, and the cast requires the host
    // activity to be MainActivity.
    private fun checkVersion() {
        if (updateAvail == getString(R.string.capital_yes) && "1.0" != updateVersion) {
            MaterialDialog(activity as MainActivity).show {
                icon(R.drawable.ic_link)
                title(R.string.but_update)
                message(text = getString(R.string.update_available))
                cornerRadius(20f)
                positiveButton(R.string.ok) {
                    it.dismiss()
                }
            }
        }
    }
}
