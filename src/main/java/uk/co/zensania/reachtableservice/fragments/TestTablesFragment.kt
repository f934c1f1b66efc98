/*
 * Shows five fixed tables, 56 to 60, each with a loyalty-number label and Open and Close buttons.
 * The view model's table list fills the labels. An Open tap sets the shared globals selectedTable,
 * noOfPeople, reOpenTable and loyaltyNo, then calls openTable, which starts the table, sends the
 * open and orders requests and moves to the menu. A Close tap blanks the label, sends a
 * table-clean request and reloads the table data. The labels also act as state: a non-empty label
 * means the table is reopened with that number.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentTestTablesBinding
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

class TestTablesFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTestTablesBinding? = null
    /**
     * Throws "Binding null" if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding ?: error("Binding null")

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the inflated views, so they are not kept while the
        // fragment lives on without a view.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTestTablesBinding.inflate(inflater, container, false)
        val view = binding.root
        // The observer is tied to the view lifecycle and stops with the view. It blanks every
        // label first, so a table that is missing from the list or has loyalty 0 shows empty, and
        // Open then treats it as a fresh table.
        viewModel.tables.observe(viewLifecycleOwner, { list ->
            binding.TableLoyalty56.text = ""
            binding.TableLoyalty57.text = ""
            binding.TableLoyalty58.text = ""
            binding.TableLoyalty59.text = ""
            binding.TableLoyalty60.text = ""
            for (details in list) {
                // Entries with loyalty 0 are skipped, which leaves their label blank.
                if (details.loyaltyNo!=0) {
                    // Table numbers come from string resources parsed with toInt(), so a
                    // non-numeric resource throws NumberFormatException.
                    if (details.tableNo == resources.getString(R.string.table_56).toInt()) {
                        binding.TableLoyalty56.text = details.loyaltyNo.toString()
                        // The global ends up holding the last matching entry in list order. For
                        // example, table 57 with loyalty 12 followed by table 59 with loyalty 30
                        // leaves loyaltyNo = 30.
                        loyaltyNo = details.loyaltyNo
                    }
                    if (details.tableNo == resources.getString(R.string.table_57).toInt()) {
                        binding.TableLoyalty57.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                    if (details.tableNo == resources.getString(R.string.table_58).toInt()) {
                        binding.TableLoyalty58.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                    if (details.tableNo == resources.getString(R.string.table_59).toInt()) {
                        binding.TableLoyalty59.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                    if (details.tableNo == resources.getString(R.string.table_60).toInt()) {
                        binding.TableLoyalty60.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                }
            }
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // The refreshed list arrives through the tables observer set up in onCreateView. The
        // listeners below are set again on each resume, and each call replaces the previous one.
        viewModel.getTable()
        // Set click for Open/Close for Table56
        binding.butT56Open.setOnClickListener {
            // A label of "12" reopens table 56 with loyalty 12 and reOpenTable true. An empty
            // label opens it fresh with loyalty 0.
            if (binding.TableLoyalty56.text.isNotEmpty()) {
                // Every Open tap here sets the party size to 1.
                noOfPeople = 1
                selectedTable = 56
                reOpenTable = true
                // In this code the label is only ever set to empty or to loyaltyNo.toString(), so
                // toInt() parses it back.
                loyaltyNo = binding.TableLoyalty56.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 56
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT56Close.setOnClickListener {
            // The label is cleared at once, so an Open tap before the reload finishes treats the
            // table as fresh.
            binding.TableLoyalty56.text = ""
            selectedTable = 56
            // selectedTable must be set before this line because it is interpolated into the
            // query.
            val url = "https://booking.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(url)
            // Reloads the table data after the clean request is sent.
            getTableData()
        }
        // Set click for Open/Close for Table57
        binding.butT57Open.setOnClickListener {
            // Same reopen-or-fresh choice as for table 56, applied to table 57.
            if (binding.TableLoyalty57.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 57
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty57.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 57
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps as for table 56, applied to table 57.
        binding.butT57Close.setOnClickListener {
            binding.TableLoyalty57.text = ""
            selectedTable = 57
            val url = "https://booking.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(url)
            getTableData()
        }
        // Set click for Open/Close for Table58
        binding.butT58Open.setOnClickListener {
            // Same reopen-or-fresh choice, applied to table 58.
            if (binding.TableLoyalty58.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 58
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty58.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 58
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps, applied to table 58.
        binding.butT58Close.setOnClickListener {
            binding.TableLoyalty58.text = ""
            selectedTable = 58
            val url = "https://booking.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(url)
            getTableData()
        }
        // Set click for Open/Close for Table59
        binding.butT59Open.setOnClickListener {
            // Same reopen-or-fresh choice, applied to table 59.
            if (binding.TableLoyalty59.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 59
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty59.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 59
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps, applied to table 59.
        binding.butT59Close.setOnClickListener {
            binding.TableLoyalty59.text = ""
            selectedTable = 59
            val url = "https://booking.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(url)
            getTableData()
        }
        // Set click for Open/Close for Table60
        binding.butT60Open.setOnClickListener {
            // Same reopen-or-fresh choice, applied to table 60.
            if (binding.TableLoyalty60.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 60
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty60.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 60
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps, applied to table 60.
        binding.butT60Close.setOnClickListener {
            binding.TableLoyalty60.text = ""
            selectedTable = 60
            val url = "https://booking.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(url)
            getTableData()
        }
    }

    /**
     * Reads selectedTable and loyaltyNo from the globals, so callers set them first. The order is:
     * start the table in the view model, send the open request, send the orders request, reset the
     * loyalty status, then navigate.
     */
    fun openTable() {
        // Loyalty number 4 or none is treated as no loyalty card
        if (loyaltyNo == 4 || loyaltyNo == null) loyaltyNo = 0
        // Start table by passing table no and loyalty no
            viewModel.openTable(selectedTable, loyaltyNo!!)
        // This uses loyaltyNo after the 4-or-null check, so a stored 4 is sent as 0.
        val url 	= "https://booking.example/tableopen.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo"
        runVolley(url)
        // Fetches the orders for the same table, using the same location.
        val ordersUrl = "https://booking.example/ordersfortable.php?loc=$pickedLoc&tableno=$selectedTable"
        ordersForTableVolley(ordersUrl)
        // Move to menu
        viewModel.loyaltyStatus(false)
        // If the fragment has no view, view? skips both the keyboard hide and the navigation
        // without any error.
        view?.hideKeyboard()
        view?.findNavController()?.navigate(R.id.TestTablesToMenu)
    }
}
