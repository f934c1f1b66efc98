/*
 * Collects a name and phone for each guest at a table, picks a loyalty number from those names,
 * and opens the table through network requests before moving to the menu screen. onResume shows
 * one name/phone row per guest, based on the shared noOfPeople, and wires the back, find-loyalty
 * and open-table buttons. The open button runs openTable. For a new table it scans the visible
 * name fields for a number, or falls back to 4. It then calls one storeCustomerN helper per guest,
 * reports the number to the view model, and starts the table-open and orders requests. State is
 * shared with other code through top-level values. This file reads noOfPeople, reOpenTable,
 * selectedTable and pickedLoc, and writes loyaltyNo, printSequence and findLoyaltyNo. The view
 * binding is usable only between onCreateView and onDestroyView.
 */
package uk.co.zensania.reachtableservice.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.*
import uk.co.zensania.reachtableservice.databinding.FragmentOpenTableBinding
import uk.co.zensania.reachtableservice.utils.*

class OpenTableFragment : Fragment() {

    // Holds the inflated layout only while the fragment's view exists. It is null before
    // onCreateView runs and again after onDestroyView.
    private var _binding: FragmentOpenTableBinding? = null

    // Throws NullPointerException if read while _binding is null, so every use must come after
    // onCreateView and before onDestroyView.
    private val binding get() = _binding!!

    // Clearing the binding drops the references to the destroyed views. The fragment object can
    // outlive its view, for example while it sits on the back stack. When the screen returns,
    // onCreateView inflates a fresh binding and onResume sets up the rows and listeners again.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Set to true once a guest's name field yields a loyalty number. openTable sets it back to
    // false, so the 2 to 10 guest scans of a later call read every field again.
    private var loyaltyNoFound = false
    // Holds the last request URL built by a store or loyalty step. Every builder assigns it right
    // before runVolley or loyaltyVolley reads it, so no value left from an earlier call is ever
    // sent.
    private var volleyUrl = ""
    // Holds a numeric guest name exactly as typed, with no trimming or parsing, for the store URL.
    // A storeCustomerN helper overwrites it only when its own name field is numeric; otherwise the
    // helper leaves the field unchanged.
    private var custNumber = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would give the view a parent twice.
        _binding = FragmentOpenTableBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    // Rows and listeners are set here rather than in onCreateView, so each return to this screen
    // redraws the rows from the current noOfPeople and loyaltyNo. setOnClickListener replaces any
    // earlier listener, so repeated resumes do not pile up handlers on the same button.
    override fun onResume() {
        super.onResume()

        setVisibility(noOfPeople)

        binding.butBack.setOnClickListener {
            // The keyboard is hidden first, while this fragment's view is still present. After the
            // back press the view may be gone, and the safe call would then do nothing.
            view?.hideKeyboard()
            requireActivity().onBackPressed()
        }

        // The label is set from resources on every resume, so the button shows that string
        // whatever text it held before.
        binding.butFindLoyalty.text = appContext.resources.getString(R.string.but_find_loyalty)

        binding.butFindLoyalty.setOnClickListener {
            findLoyalty()
        }

        // The open-table button is the only path into openTable, and with it into the store and
        // table-open requests.
        binding.butOpenTable.setOnClickListener {
            openTable()
        }

    }

    // Shows the first i name/phone row pairs and hides the rest with GONE, so hidden rows take no
    // space in the layout. Each branch sets all 20 fields, so the result does not depend on what
    // an earlier call showed. For example, i = 4 leaves rows 1 to 4 visible and rows 5 to 10 gone.
    // Values outside 1 to 10, such as 0 or 12, fall to the else branch and look the same as i = 1.
    private fun setVisibility(i: Int) {

        // loyaltyNo is shared and nullable, so it is tested for null before the positive check. A
        // value of 0 or below leaves tvName1 as it was. A value such as 1234 overwrites tvName1
        // with "1234" on every resume, replacing any typed name, and openTable will then read row
        // 1 as numeric. After openTable leaves loyaltyNo at 4, a later resume also fills tvName1
        // with "4".
        if (loyaltyNo != null){
            if (loyaltyNo!! > 0){
                binding.tvName1.setText(loyaltyNo.toString())
            }
        }

        when (i) {
            // One guest: only the first row pair is shown.
            1 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.GONE
                binding.TextInputPhone2.visibility = View.GONE
                binding.TextInputName3.visibility = View.GONE
                binding.TextInputPhone3.visibility = View.GONE
                binding.TextInputName4.visibility = View.GONE
                binding.TextInputPhone4.visibility = View.GONE
                binding.TextInputName5.visibility = View.GONE
                binding.TextInputPhone5.visibility = View.GONE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            // Two guests: rows 1 and 2 are shown. Each further case shows one more pair and hides
            // one fewer.
            2 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.GONE
                binding.TextInputPhone3.visibility = View.GONE
                binding.TextInputName4.visibility = View.GONE
                binding.TextInputPhone4.visibility = View.GONE
                binding.TextInputName5.visibility = View.GONE
                binding.TextInputPhone5.visibility = View.GONE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            3 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.GONE
                binding.TextInputPhone4.visibility = View.GONE
                binding.TextInputName5.visibility = View.GONE
                binding.TextInputPhone5.visibility = View.GONE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            // Four guests: rows 1 to 4 are shown and rows 5 to 10 are hidden.
            4 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.GONE
                binding.TextInputPhone5.visibility = View.GONE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            5 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            6 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.VISIBLE
                binding.TextInputPhone6.visibility = View.VISIBLE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            7 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.VISIBLE
                binding.TextInputPhone6.visibility = View.VISIBLE
                binding.TextInputName7.visibility = View.VISIBLE
                binding.TextInputPhone7.visibility = View.VISIBLE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            8 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.VISIBLE
                binding.TextInputPhone6.visibility = View.VISIBLE
                binding.TextInputName7.visibility = View.VISIBLE
                binding.TextInputPhone7.visibility = View.VISIBLE
                binding.TextInputName8.visibility = View.VISIBLE
                binding.TextInputPhone8.visibility = View.VISIBLE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            9 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.VISIBLE
                binding.TextInputPhone6.visibility = View.VISIBLE
                binding.TextInputName7.visibility = View.VISIBLE
                binding.TextInputPhone7.visibility = View.VISIBLE
                binding.TextInputName8.visibility = View.VISIBLE
                binding.TextInputPhone8.visibility = View.VISIBLE
                binding.TextInputName9.visibility = View.VISIBLE
                binding.TextInputPhone9.visibility = View.VISIBLE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
            // All ten pairs are visible, which is the largest party this screen can show. A
            // noOfPeople above 10 does not reach this case; it goes to else and shows a single
            // row.
            10 -> {
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.VISIBLE
                binding.TextInputPhone2.visibility = View.VISIBLE
                binding.TextInputName3.visibility = View.VISIBLE
                binding.TextInputPhone3.visibility = View.VISIBLE
                binding.TextInputName4.visibility = View.VISIBLE
                binding.TextInputPhone4.visibility = View.VISIBLE
                binding.TextInputName5.visibility = View.VISIBLE
                binding.TextInputPhone5.visibility = View.VISIBLE
                binding.TextInputName6.visibility = View.VISIBLE
                binding.TextInputPhone6.visibility = View.VISIBLE
                binding.TextInputName7.visibility = View.VISIBLE
                binding.TextInputPhone7.visibility = View.VISIBLE
                binding.TextInputName8.visibility = View.VISIBLE
                binding.TextInputPhone8.visibility = View.VISIBLE
                binding.TextInputName9.visibility = View.VISIBLE
                binding.TextInputPhone9.visibility = View.VISIBLE
                binding.TextInputName10.visibility = View.VISIBLE
                binding.TextInputPhone10.visibility = View.VISIBLE
            }
            else -> {
                // Reached for 0, negative values and anything above 10. Row 1 stays visible, as in
                // every branch. For these same values, openTable's else branch sets loyaltyNo to 4
                // and stores no guest.
                binding.TextInputName1.visibility = View.VISIBLE
                binding.TextInputPhone1.visibility = View.VISIBLE
                binding.TextInputName2.visibility = View.GONE
                binding.TextInputPhone2.visibility = View.GONE
                binding.TextInputName3.visibility = View.GONE
                binding.TextInputPhone3.visibility = View.GONE
                binding.TextInputName4.visibility = View.GONE
                binding.TextInputPhone4.visibility = View.GONE
                binding.TextInputName5.visibility = View.GONE
                binding.TextInputPhone5.visibility = View.GONE
                binding.TextInputName6.visibility = View.GONE
                binding.TextInputPhone6.visibility = View.GONE
                binding.TextInputName7.visibility = View.GONE
                binding.TextInputPhone7.visibility = View.GONE
                binding.TextInputName8.visibility = View.GONE
                binding.TextInputPhone8.visibility = View.GONE
                binding.TextInputName9.visibility = View.GONE
                binding.TextInputPhone9.visibility = View.GONE
                binding.TextInputName10.visibility = View.GONE
                binding.TextInputPhone10.visibility = View.GONE
            }
        }

    }

    // Clears the shared lookup state, setting findLoyaltyNo to 0 and the view model's found flag
    // to false. It then starts the loyalty search request and moves to the find-loyalty screen.
    // The clearing comes first, so the request and the next screen begin from a reset state.
    // Nothing in this method waits on the request before navigating.
    private fun findLoyalty() {
        findLoyaltyNo = 0
        viewModel.findLoyaltyFound(false)
        findLoyaltyVolley("https://tables.venue.example/findloyalty.php")
        // The safe calls make navigation a no-op if the fragment's view is already gone.
        view?.findNavController()?.navigate(R.id.CustomerToFindLoyalty)
    }

    // Opens the selected table and then leaves for the menu screen. For a new table it scans the
    // visible name fields for a loyalty number, stores each guest, reports the number to the view
    // model, and starts the table-open and orders requests. For a reopened table it reads only the
    // first name field and stores no guest. loyaltyNo is always settled before it goes into
    // viewModel.openTable and the table-open URL. Example: 3 guests, one with a numeric name other
    // than 4, lead to 4 runVolley calls plus one loyaltyVolley and one ordersForTableVolley call.
    private fun openTable() {

        // printSequence is restarted at 1 for the table being opened; this file only resets it and
        // never reads it.
        printSequence = 1
        // loyaltyNo is cleared first so a number from an earlier table cannot carry into this one.
        // Every path below assigns it again, either to the found number or to 4.
        loyaltyNo = null
        loyaltyNoFound = false

        // reOpenTable is a shared flag read here. It chooses between the full guest scan with
        // per-guest storing and the path that reads only the first field.
        if (!reOpenTable) {
            // Name fields are scanned in order 1..noOfPeople, and the first numeric one becomes
            // the table's loyalty number. For example, with 3 guests named "Ann", "1234", "5678",
            // loyaltyNo becomes 1234. If no field is numeric, the last field's check sets 4.
            // Digits beyond Int range (above 2147483647), such as a phone number, are not numeric.
            when (noOfPeople) {
                // One guest: the single field is checked directly, with no loyaltyNoFound guard,
                // because it is both the first and the last field. Example: "Ann" gives loyaltyNo
                // 4, and storeCustomer1 then sends her name and phone.
                1 -> {
                    if (binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    } else {
                        loyaltyNo = 4
                    }
                    storeCustomer1()
                }
                // Two guests: field 1 is tried first, and field 2 is read only if field 1 was not
                // numeric. Only a failure at field 2 sets the fallback 4. Example: "5" and "6"
                // give loyaltyNo 5; "Ann" and "Bo" give 4.
                2 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName2.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    // Storing runs after the scan and covers every guest, numeric or not. Each
                    // visible row therefore sends its own store request whatever loyalty number
                    // the table gets.
                    storeCustomer1()
                    storeCustomer2()
                }
                // Three guests: the same scan with one more guarded step. Example: "Ann", "77",
                // "88" stops at field 2, so loyaltyNo is 77 and field 3 is never tested for the
                // table. storeCustomer3 still sends 88 as that guest's own loyalty number.
                3 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName3.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                }
                // Four guests. Example: names "Ann", "Bo", "Cy", "Di". Steps 1 to 3 match nothing,
                // step 4 reaches its else, and loyaltyNo becomes 4.
                4 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName4.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                }
                // Five guests. Only the last field's check can set 4, so a numeric value in any
                // earlier field stops the fallback from running.
                5 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName5.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                }
                // Six guests. A numeric field whose value is 4 also ends the scan with loyaltyNo
                // 4. The check after this when then handles it the same as no number at all.
                6 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName5.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName6.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                    storeCustomer6()
                }
                // Seven guests. Each extra row adds one guarded check and one store call. Changing
                // the scan rule therefore means editing every case from 2 to 10 in the same way.
                7 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName5.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName6.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName7.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                    storeCustomer6()
                    storeCustomer7()
                }
                // Eight guests. Example: only field 8 is numeric, "2468". Steps 1 to 7 skip, the
                // last step sets loyaltyNo to 2468, and storeCustomer8 later sends the same digits
                // as that guest's loyalty number.
                8 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName5.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName6.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName7.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName8.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName8.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                    storeCustomer6()
                    storeCustomer7()
                    storeCustomer8()
                }
                // Nine guests. Row 10 is hidden by setVisibility, and it is neither scanned nor
                // stored here.
                9 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName5.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName6.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName7.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName8.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName8.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName9.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName9.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                    storeCustomer6()
                    storeCustomer7()
                    storeCustomer8()
                    storeCustomer9()
                }
                // Ten guests, the most the screen shows. Ten checks and ten store calls mean this
                // path calls runVolley eleven times, counting the table-open request.
                10 -> {
                    if (!loyaltyNoFound && binding.tvName1.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName2.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName3.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName4.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName5.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName6.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName7.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName8.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName8.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && binding.tvName9.text.toString().isNumeric()) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName9.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (binding.tvName10.text.toString().isNumeric()) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName10.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    storeCustomer1()
                    storeCustomer2()
                    storeCustomer3()
                    storeCustomer4()
                    storeCustomer5()
                    storeCustomer6()
                    storeCustomer7()
                    storeCustomer8()
                    storeCustomer9()
                    storeCustomer10()
                }
                else -> {
                    // noOfPeople outside 1 to 10: no field is scanned and no guest is stored, but
                    // the table is still opened with loyalty number 4.
                    loyaltyNo = 4
                }
            }

            // 4 is the loyalty number used for customers without one
            if (loyaltyNo != 4 && loyaltyNo != null) {
                // A found number other than 4 goes to the view model and also starts a loyalty
                // lookup keyed by that number and pickedLoc. findLoyaltyNo is zeroed before the
                // lookup request is started.
                viewModel.openTable(
                        selectedTable,
                        loyaltyNo!!
                )
                findLoyaltyNo = 0
                // The URL embeds the parsed Int, so spaces around the typed digits do not reach
                // the query. Example: " 1234" is sent as id 1234.
                volleyUrl = "https://tables.venue.example/loyalty.php?id=" +
                    loyaltyNo + "&loc=" +
                    pickedLoc
                loyaltyVolley(volleyUrl)
            } else {
                // Reached for the fallback 4, including a guest who typed 4; no loyalty lookup is
                // started. loyaltyNo is non-null here because every branch of the when above
                // assigns it.
                viewModel.openTable(
                    selectedTable,
                    loyaltyNo!!
                )
            }

            // The table-open request is sent on both branches. It carries the final loyaltyNo,
            // either 4 or the found number, in the loyaltyno parameter.
            runVolley(
                    "https://tables.venue.example/tableopen.php?loc=" +
                    pickedLoc + "&tableno=" +
                    selectedTable + "&loyaltyno=" + loyaltyNo
            )

            // Requests the orders for this table, keyed only by location and table number, with no
            // loyalty or guest data.
            ordersForTableVolley(
                "https://tables.venue.example/ordersfortable.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )

            // The view model's loyalty status is set to false after the requests are started. The
            // reopen path below does the same at its end.
            viewModel.loyaltyStatus(false)

        } else {
            // When reopening, only tvName1 is considered. No guest is stored, and 4 is used when
            // the field is not numeric.
            if (binding.tvName1.text.toString().isNumeric()) {
                // Example: tvName1 "1234" gives loyaltyNo 1234, which updates the view model and
                // starts the loyalty lookup. "Ann" gives 4, and only the table-open and orders
                // requests follow. On this path viewModel.openTable is not called when the value
                // is 4.
                loyaltyNoFound = true
                loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                // The null test cannot fail right after toInt. The test against 4 skips the view
                // model update and the lookup when the guest typed 4.
                if (loyaltyNo != 4 && loyaltyNo != null) {
                    // On this path loyaltyStatus(false) is called before openTable as well as
                    // again at the end of the branch.
                    viewModel.loyaltyStatus(false)
                    viewModel.openTable(
                        selectedTable,
                        loyaltyNo!!
                    )
                    findLoyaltyNo = 0
                    // Here the id is tvName1's text itself rather than the parsed loyaltyNo.
                    volleyUrl = "https://tables.venue.example/loyalty.php?id=" +
                        binding.tvName1.text +
                        "&loc=" + pickedLoc
                    loyaltyVolley(volleyUrl)
                }
            } else {
                // A non-numeric first field falls back to 4 and leaves loyaltyNoFound false.
                loyaltyNo = 4
            }
            // Sent whether or not a number was found. loyaltyNo here is either 4 or the value
            // parsed from tvName1.
            runVolley(
                "https://tables.venue.example/tableopen.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + loyaltyNo
            )

            ordersForTableVolley(
                "https://tables.venue.example/ordersfortable.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )

            viewModel.loyaltyStatus(false)
        }

        // The keyboard is hidden while this fragment's view is still present; the navigation that
        // follows replaces this screen.
        view?.hideKeyboard()

        // Navigation happens right after the requests are started; nothing in this method waits
        // for their replies.
        view?.findNavController()?.navigate(
            R.id.OpenTableToMenu
        )

    }

    // Stores guest 1 for this table. A numeric name is sent as that guest's loyalty number, with
    // no name or phone. Otherwise the guest is sent with loyalty number 4 plus the encoded name
    // and phone. Uri.encode keeps spaces and & inside the value; "Ann & Bo" becomes
    // "Ann%20%26%20Bo", so it cannot start a new query parameter.
    private fun storeCustomer1() {
        if (binding.tvName1.text.toString().isNumeric()) {
            // The digits go into the URL as typed, neither trimmed nor parsed, unlike the table's
            // loyaltyNo.
            custNumber = binding.tvName1.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            // A phone such as "+1 555" is sent as "%2B1%20555", because Uri.encode escapes + and
            // spaces too. An empty name or phone is still sent, as an empty value.
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName1.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone1.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 2, reading tvName2 and tvPhone2. openTable calls it only when
    // noOfPeople is 2 or more.
    private fun storeCustomer2() {
        if (binding.tvName2.text.toString().isNumeric()) {
            custNumber = binding.tvName2.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName2.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone2.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 3, reading tvName3 and tvPhone3. openTable calls it only when
    // noOfPeople is 3 or more.
    private fun storeCustomer3() {
        if (binding.tvName3.text.toString().isNumeric()) {
            custNumber = binding.tvName3.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName3.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone3.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 4, reading tvName4 and tvPhone4. openTable calls it only when
    // noOfPeople is 4 or more.
    private fun storeCustomer4() {
        if (binding.tvName4.text.toString().isNumeric()) {
            custNumber = binding.tvName4.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName4.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone4.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 5, reading tvName5 and tvPhone5. openTable calls it only when
    // noOfPeople is 5 or more.
    private fun storeCustomer5() {
        if (binding.tvName5.text.toString().isNumeric()) {
            custNumber = binding.tvName5.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName5.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone5.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 6, reading tvName6 and tvPhone6. openTable calls it only when
    // noOfPeople is 6 or more.
    private fun storeCustomer6() {
        if (binding.tvName6.text.toString().isNumeric()) {
            custNumber = binding.tvName6.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName6.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone6.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 7, reading tvName7 and tvPhone7. openTable calls it only when
    // noOfPeople is 7 or more.
    private fun storeCustomer7() {
        if (binding.tvName7.text.toString().isNumeric()) {
            custNumber = binding.tvName7.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName7.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone7.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 8, reading tvName8 and tvPhone8. openTable calls it only when
    // noOfPeople is 8 or more.
    private fun storeCustomer8() {
        if (binding.tvName8.text.toString().isNumeric()) {
            custNumber = binding.tvName8.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName8.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone8.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 9, reading tvName9 and tvPhone9. openTable calls it only when
    // noOfPeople is 9 or more.
    private fun storeCustomer9() {
        if (binding.tvName9.text.toString().isNumeric()) {
            custNumber = binding.tvName9.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName9.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone9.text.toString())}"
            runVolley(volleyUrl)
        }
    }
    // Same as storeCustomer1 for row 10, reading tvName10 and tvPhone10. openTable calls it only
    // when noOfPeople is exactly 10.
    private fun storeCustomer10() {
        if (binding.tvName10.text.toString().isNumeric()) {
            custNumber = binding.tvName10.text.toString()
            volleyUrl = "https://tables.venue.example/customerstore.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&loyaltyno=" + custNumber
            runVolley(volleyUrl)
        } else {
            volleyUrl =
                "https://tables.venue.example/customerstore.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable + "&loyaltyno=4&custname=" +
                // Encode Customer name here
                Uri.encode(binding.tvName10.text.toString()) +
                        "&custphone=${Uri.encode(binding.tvPhone10.text.toString())}"
            runVolley(volleyUrl)
        }
    }

}

/**
 * Lets the checks above write text.isNumeric(). It forwards to the one-argument isNumeric brought
 * in by the wildcard imports. Because the call passes an argument, it does not resolve back to
 * this zero-argument extension. Being private, the extension is visible only in this file.
 */
private fun String.isNumeric() = isNumeric(this)
