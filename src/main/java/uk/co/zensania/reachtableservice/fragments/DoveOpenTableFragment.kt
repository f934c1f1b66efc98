/*
 * Collects a party's names and phone numbers for a table and opens it, or reopens an existing one.
 * onCreateView inflates the binding, and onResume wires the buttons and shows one name/phone pair
 * per guest. The add button grows that count through the shared noOfPeople value, up to ten. On
 * open, openTable scans the visible name fields for the first numeric entry to pick a loyalty
 * number, falling back to 4. It then hands customerstore, loyalty, tableopen and ordersfortable
 * URLs to the imported helpers and navigates to the menu. Loyalty number, party size, table,
 * location, reopen flag and print sequence are shared utils values that this fragment reads and
 * writes.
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
import uk.co.zensania.reachtableservice.databinding.FragmentDoveOpenTableBinding
import uk.co.zensania.reachtableservice.findLoyaltyVolley
import uk.co.zensania.reachtableservice.loyaltyVolley
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.findLoyaltyNo
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.isNumeric
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printSequence
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Keeps no table data beyond the binding and three scratch fields. Whatever must outlast the
 * screen is written to the imported shared values or passed to the view model.
 */
class DoveOpenTableFragment : Fragment() {

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroyView,
     * so code that reaches binding outside that window throws through the non-null getter below.
     */
    private var _binding: FragmentDoveOpenTableBinding? = null

    // Non-null from onCreateView until onDestroyView.
    private val binding get() = _binding!!

    /**
     * The fragment can outlive its view, so clearing the binding here stops it from keeping the
     * old view tree reachable after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Set to true when a numeric name supplies loyaltyNo. While it is true, the multi-guest
     * branches of openTable skip further fields. openTable sets it back to false first.
     */
    private var loyaltyNoFound = false
    /**
     * Scratch holder for the URL being built. Each builder overwrites it just before passing it
     * on, so its value between calls carries no meaning.
     */
    private var volleyUrl = ""
    /**
     * Holds the raw text of the latest numeric name seen by a storeCustomer method. It is used
     * only to build that method's own URL.
     */
    private var custNumber = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDoveOpenTableBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Listeners and visibility are reapplied on every resume. Returning from another screen
     * therefore redraws the rows from the current noOfPeople and refills field 1 from loyaltyNo if
     * that value is positive by then.
     */
    override fun onResume() {
        super.onResume()
        setVisibility(noOfPeople)
        // Focus goes to field 1. It is the only field a reopen reads and the first one scanned for
        // a loyalty number.
        binding.TextInputName1.requestFocus()
        binding.butBack.setOnClickListener {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            view?.hideKeyboard()
            requireActivity().onBackPressed()
        }
        // The label is read through the shared appContext on each resume, so it is set again
        // whenever the screen returns.
        binding.butFindLoyalty.text = appContext.resources.getString(R.string.but_find_loyalty)
        binding.butFindLoyalty.setOnClickListener {
            findLoyalty()
        }
        binding.butOpenTable.setOnClickListener {
            openTable()
        }
        binding.fabAddCustomer.setOnClickListener {
            // The cap is ten because the binding has exactly ten name/phone pairs and
            // setVisibility has a case for each count up to ten. A tap at ten changes nothing.
            if (noOfPeople < 10) {
                // noOfPeople is shared state, so the increment outlives this listener. It is the
                // value openTable later uses to decide how many name fields to read and how many
                // guests to store.
                noOfPeople++
                setVisibility(noOfPeople)
            }
        }
    }

    /**
     * Shows the first i name/phone pairs and hides the rest, so the rows on screen match the
     * fields openTable will read for the same count. For example, i = 3 makes pairs 1 to 3 VISIBLE
     * and pairs 4 to 10 GONE. Any i outside 1..10, including zero or a negative value, falls to
     * the else case and shows only pair 1, the same as i = 1.
     */
    private fun setVisibility(i: Int) {
        // Prefills field 1 only with a positive shared loyalty number. Null, zero and negative
        // values leave whatever text the field already holds.
        if (loyaltyNo != null && loyaltyNo!! > 0) {
            binding.tvName1.setText(loyaltyNo.toString())
        }
        // Each case sets all twenty views, VISIBLE or GONE, so a smaller count hides pairs left
        // showing by a larger earlier one. GONE, unlike INVISIBLE, removes a hidden pair from
        // layout, so no empty gap remains below the last guest.
        when (i) {
            // Ten guests, the most the add button allows: every pair is shown.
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
            // Nine guests: pair 10 is hidden. Each lower case hides one more pair from the bottom.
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
            // One guest: only pair 1 is shown.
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
            else -> {
                // The fallback for counts outside 1..10 matches case 1, so at least pair 1 stays
                // visible and can take a name.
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

    /**
     * Clears the shared findLoyaltyNo and the view model's found flag so values from an earlier
     * lookup are reset before a new one starts. It then passes the findloyalty URL to
     * findLoyaltyVolley and navigates to the find-loyalty destination right after that call
     * returns. Nothing here waits on the lookup's outcome.
     */
    private fun findLoyalty() {
        findLoyaltyNo = 0
        viewModel.findLoyaltyFound(false)
        findLoyaltyVolley("https://service.venue.example/findloyalty.php")
        // When the fragment has no view, the ?. chain skips navigation without error.
        this.view?.findNavController()?.navigate(R.id.DoveOpenTableToFindLoyalty)
    }

    /**
     * Resets printSequence to 1 and clears loyaltyNo and the found flag, then branches on
     * reOpenTable. A reopen reads field 1 only. A new table reads the first noOfPeople name
     * fields, picks a loyalty number and sends one customerstore URL per guest. Both paths pass
     * tableopen and ordersfortable URLs on, hide the keyboard and navigate to the menu.
     */
    private fun openTable() {
        // printSequence restarts at 1 every time a table is opened or reopened from this screen.
        printSequence = 1
        // Clearing these first keeps a number from an earlier table out of this one. Each path
        // below assigns loyaltyNo again before it is read.
        loyaltyNo = null
        loyaltyNoFound = false
        // Reopen path, traced two ways. Field 1 "1234" gives loyaltyNo 1234, loyaltyStatus(false),
        // openTable(selectedTable, 1234), a loyalty URL with id=1234, and tableopen with
        // loyaltyno=1234. Field 1 "Ann" gives loyaltyNo 4 and only the tableopen and
        // ordersfortable URLs.
        if (reOpenTable) {
            if (isNumeric(binding.tvName1.text.toString())) {
                loyaltyNoFound = true
                // toInt is reached only after isNumeric accepts the text, which it does only for
                // trimmed text that is a valid Int, so a value above Int.MAX_VALUE is a name.
                // Trimming keeps surrounding spaces from making toInt fail.
                loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                // The null test cannot fail right after the assignment above. The != 4 test makes
                // a typed 4 behave like no number: the view model is not told and no loyalty URL
                // is sent.
                if (loyaltyNo != 4 && loyaltyNo != null) {
                    // On a reopen, loyaltyStatus(false) runs before the view model's openTable. On
                    // a new table it runs last, after all the request URLs.
                    viewModel.loyaltyStatus(false)
                    viewModel.openTable(selectedTable, loyaltyNo!!)
                    // findLoyaltyNo is cleared just before the loyalty URL is passed on, as on the
                    // new-table path.
                    findLoyaltyNo = 0
                    // The id here is the field text itself, not the parsed loyaltyNo. The
                    // new-table path instead builds its loyalty URL from loyaltyNo.
                    volleyUrl = "https://service.venue.example/loyalty.php?id=" + binding.tvName1.text + "&loc=" + pickedLoc
                    loyaltyVolley(volleyUrl)
                }
            } else {
                loyaltyNo = 4
            }
            // A reopen reads only field 1 and sends no customerstore requests. If field 1 is not
            // numeric, the table opens with 4, as a new table with no number does.
            runVolley("https://service.venue.example/tableopen.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo)
            // This is the same ordersfortable URL as the new-table path. Only location and table
            // are sent, with no loyalty number.
            ordersForTableVolley("https://service.venue.example/ordersfortable.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
        } else {
            // New-table path. noOfPeople, as grown by the add button, decides how many name fields
            // are scanned and how many customerstore URLs are sent.
            when (noOfPeople) {
                // One guest: a numeric field 1 gives loyaltyNo, anything else gives 4.
                // storeCustomer1 then stores the guest either way.
                1 -> {
                    if (isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    } else {
                        loyaltyNo = 4
                    }
                    // storeCustomer1 checks field 1 again on its own. A numeric name goes out as a
                    // loyalty number, and any other text goes out as name and phone with loyaltyno
                    // 4.
                    storeCustomer1()
                }
                2 -> {
                    // First numeric name wins. Each check runs only while loyaltyNoFound is false,
                    // so a later numeric name never replaces an earlier one. For example, names
                    // "Ann", "1234", "5678" for three guests give loyaltyNo 1234.
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    // Only the last field of each case has an else. If no earlier field was
                    // numeric and the last one is not either, loyaltyNo becomes 4; for example,
                    // "Ann" and "Bob" give 4.
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName2.text.toString())) {
                            loyaltyNoFound = true
                            loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                        } else {
                            loyaltyNo = 4
                        }
                    }
                    // Every guest is stored, including the one whose number became loyaltyNo. The
                    // storeCustomer calls run in field order.
                    storeCustomer1()
                    storeCustomer2()
                }
                // Three guests use the same first-numeric-wins scan. For example, "Ann", "Bob",
                // "9876" gives 9876, while "Ann", "Bob", "Cat" gives 4.
                3 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName3.text.toString())) {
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
                // Each larger case repeats the scan one field longer and adds one more
                // storeCustomer call. A change to the selection rule has to be repeated in every
                // case from 2 to 10.
                4 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName4.text.toString())) {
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
                // Five guests: fields 1 to 5 are scanned and five customerstore URLs are sent, one
                // per guest, whatever loyaltyNo turns out to be.
                5 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName5.text.toString())) {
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
                6 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName5.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName6.text.toString())) {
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
                7 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName5.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName6.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName7.text.toString())) {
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
                8 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName5.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName6.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName7.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName8.text.toString())) {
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
                9 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName5.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName6.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName7.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName8.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName8.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName9.text.toString())) {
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
                // Ten guests, the cap set by the add button. If only field 10 is numeric, say
                // "42", the nine earlier checks pass it by and the final check sets loyaltyNo to
                // 42.
                10 -> {
                    if (!loyaltyNoFound && isNumeric(binding.tvName1.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName1.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName2.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName2.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName3.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName3.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName4.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName4.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName5.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName5.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName6.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName6.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName7.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName7.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName8.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName8.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound && isNumeric(binding.tvName9.text.toString())) {
                        loyaltyNoFound = true
                        loyaltyNo = binding.tvName9.text.toString().trim().toInt()
                    }
                    if (!loyaltyNoFound) {
                        if (isNumeric(binding.tvName10.text.toString())) {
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
                    // storeCustomer10 is reached only from this case, so pair 10 is stored only
                    // when noOfPeople is exactly 10.
                    storeCustomer10()
                }
                else -> { // Party size outside 1..10: use the default loyalty number
                    // No storeCustomer call runs here, so a count outside 1..10 opens the table
                    // with no guest stored.
                    loyaltyNo = 4
                }
            }
            // loyaltyNo is non-null here because every case above assigns it, so the null test
            // only backs the !! below. A number other than 4 also clears findLoyaltyNo and passes
            // on a loyalty URL built from the parsed number.
            if (loyaltyNo != 4 && loyaltyNo != null) {
                viewModel.openTable(selectedTable, loyaltyNo!!)
                findLoyaltyNo = 0
                volleyUrl = "https://service.venue.example/loyalty.php?id=" + loyaltyNo + "&loc=" + pickedLoc
                loyaltyVolley(volleyUrl)
            } else {
                // With 4, the view model still gets openTable here, unlike the reopen path, where
                // 4 skips it.
                viewModel.openTable(selectedTable, loyaltyNo!!)
            }
            // tableopen carries loyaltyNo as text. For example, it sends loyaltyno=4 when no field
            // was numeric, or loyaltyno=1234 when "1234" was the first numeric name.
            runVolley("https://service.venue.example/tableopen.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo)
            ordersForTableVolley("https://service.venue.example/ordersfortable.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            // The view model's loyalty status is set false only after the table has been opened
            // and every URL built.
            viewModel.loyaltyStatus(false)
        }
        // Both paths end here: the keyboard is hidden, then the menu is navigated to as soon as
        // the helper calls above have returned.
        view?.hideKeyboard()
        this.view?.findNavController()?.navigate(R.id.DoveOpenTableToMenu)
    }

    /**
     * Builds one customerstore URL for guest 1 and passes it to runVolley. A numeric name is sent
     * as loyaltyno, with no name or phone. Any other text is sent as custname and custphone with
     * loyaltyno=4. Uri.encode percent-escapes both values, so "Ann Lee" goes out as
     * custname=Ann%20Lee and an & inside a name cannot start a new parameter.
     */
    private fun storeCustomer1() {
        if (isNumeric(binding.tvName1.text.toString())) {
            // custNumber takes the field text as it stands, not the trimmed Int that openTable
            // parsed from the same field.
            custNumber = binding.tvName1.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName1.text.toString())}&custphone=${Uri.encode(binding.tvPhone1.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Same as storeCustomer1, reading pair 2. The ten storeCustomer methods differ only in which
     * pair they read, so a change to one needs copying to all ten.
     */
    private fun storeCustomer2() {
        if (isNumeric(binding.tvName2.text.toString())) {
            custNumber = binding.tvName2.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName2.text.toString())}&custphone=${Uri.encode(binding.tvPhone2.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 3. It is called only when noOfPeople is 3 or more.
     */
    private fun storeCustomer3() {
        if (isNumeric(binding.tvName3.text.toString())) {
            custNumber = binding.tvName3.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName3.text.toString())}&custphone=${Uri.encode(binding.tvPhone3.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 4. It is called only when noOfPeople is 4 or more.
     */
    private fun storeCustomer4() {
        if (isNumeric(binding.tvName4.text.toString())) {
            custNumber = binding.tvName4.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName4.text.toString())}&custphone=${Uri.encode(binding.tvPhone4.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 5. It is called only when noOfPeople is 5 or more.
     */
    private fun storeCustomer5() {
        if (isNumeric(binding.tvName5.text.toString())) {
            custNumber = binding.tvName5.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName5.text.toString())}&custphone=${Uri.encode(binding.tvPhone5.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 6. It is called only when noOfPeople is 6 or more.
     */
    private fun storeCustomer6() {
        if (isNumeric(binding.tvName6.text.toString())) {
            custNumber = binding.tvName6.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName6.text.toString())}&custphone=${Uri.encode(binding.tvPhone6.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 7. It is called only when noOfPeople is 7 or more.
     */
    private fun storeCustomer7() {
        if (isNumeric(binding.tvName7.text.toString())) {
            custNumber = binding.tvName7.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName7.text.toString())}&custphone=${Uri.encode(binding.tvPhone7.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 8. It is called only when noOfPeople is 8 or more.
     */
    private fun storeCustomer8() {
        if (isNumeric(binding.tvName8.text.toString())) {
            custNumber = binding.tvName8.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName8.text.toString())}&custphone=${Uri.encode(binding.tvPhone8.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 9. It is called only when noOfPeople is 9 or 10.
     */
    private fun storeCustomer9() {
        if (isNumeric(binding.tvName9.text.toString())) {
            custNumber = binding.tvName9.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName9.text.toString())}&custphone=${Uri.encode(binding.tvPhone9.text.toString())}"
            runVolley(volleyUrl)
        }
    }

    /**
     * Reads pair 10, the last pair the add button can reveal. It is called only when noOfPeople is
     * exactly 10.
     */
    private fun storeCustomer10() {
        if (isNumeric(binding.tvName10.text.toString())) {
            custNumber = binding.tvName10.text.toString()
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=${custNumber}"
            runVolley(volleyUrl)
        } else {
            volleyUrl = "https://service.venue.example/customerstore.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=4&custname=${Uri.encode(binding.tvName10.text.toString())}&custphone=${Uri.encode(binding.tvPhone10.text.toString())}"
            runVolley(volleyUrl)
        }
    }

}
