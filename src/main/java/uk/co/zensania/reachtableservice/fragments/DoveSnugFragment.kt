/*
 * Shows tables 7 to 10 of one area, each with a loyalty label and open and close buttons, and
 * keeps the labels in step with the view model's table list. onResume asks the view model for
 * tables, and the observer set up in onCreateView rewrites the labels when the list arrives. An
 * open button fills the shared noOfPeople, selectedTable, reOpenTable and loyaltyNo, then calls
 * openTable. openTable reads those values, so they must be set first; it tells the view model,
 * sends the open and orders requests and moves to the menu. A close button blanks its label, sends
 * a clean request for pickedLoc and the table, then reloads table data.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveSnugBinding
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

class DoveSnugFragment : Fragment() {
    // View Binding
    private var _binding: FragmentDoveSnugBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Init ViewBinding
        _binding = FragmentDoveSnugBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // Runs on each new table list while the view is alive; clearing all four labels first
        // means a table that no longer carries a card ends up blank instead of keeping its old
        // number.
        viewModel.tables.observe(viewLifecycleOwner) {
            // setting tables to empty so the loyalty number updates
            binding.TableLoyalty7.text = ""
            binding.TableLoyalty8.text = ""
            binding.TableLoyalty9.text = ""
            binding.TableLoyalty10.text = ""
            // and finding tables and loyalty number tp populate new/updated table
            for (table in it) {
                // Tables with loyaltyNo 0 leave their label empty, which the open buttons later
                // read as a fresh table; the shared loyaltyNo ends as the last carded table met in
                // the list, so with cards on 7 and 9 it holds whichever comes later.
                if (table.loyaltyNo != 0) {
                    // Table numbers come from string resources parsed to Int, and parseInt throws
                    // NumberFormatException if a resource is not a plain integer.
                    if (table.tableNo == Integer.parseInt(getString(R.string.table_7))) {
                        binding.TableLoyalty7.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == Integer.parseInt(getString(R.string.table_8))) {
                        binding.TableLoyalty8.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == Integer.parseInt(getString(R.string.table_9))) {
                        binding.TableLoyalty9.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == Integer.parseInt(getString(R.string.table_10))) {
                        binding.TableLoyalty10.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                }
            }
        }
        return view
    }
    override fun onResume(){
        super.onResume()
        // Requests fresh tables on every resume; the labels change only when the observer above
        // receives the result.
        viewModel.getTable()

        // Set in onResume, so each resume replaces these listeners rather than adding more.
        binding.butT7Open.setOnClickListener {
            // The label decides the mode: text "1234" gives reOpenTable true and loyaltyNo 1234,
            // while an empty label opens the table fresh with loyaltyNo 0.
            if(binding.TableLoyalty7.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 7
                reOpenTable = true
                // The observer writes only an Int's text or an empty string into this label, and
                // the empty case takes the other branch.
                loyaltyNo = Integer.parseInt(binding.TableLoyalty7.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 7
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Blanking the label at once makes an immediate open go the fresh route; getTableData then
        // reloads so the observer shows the state after the clean request.
        binding.butT7Close.setOnClickListener {
            binding.TableLoyalty7.text = ""
            selectedTable = 7
            runVolley("https://tables.venue.example/tableclean.php?loc=" + pickedLoc
                    + "&tableno=" + selectedTable)
            getTableData()
        }
        // Same rule as table 7, read from table 8's label.
        binding.butT8Open.setOnClickListener {
            if(binding.TableLoyalty8.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 8
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty8.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 8
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps as table 7, for table 8.
        binding.butT8Close.setOnClickListener {
            binding.TableLoyalty8.text = ""
            selectedTable = 8
            runVolley("https://tables.venue.example/tableclean.php?loc=" + pickedLoc
                    + "&tableno=" + selectedTable)
            getTableData()
        }
        // Same rule as table 7, read from table 9's label.
        binding.butT9Open.setOnClickListener {
            if(binding.TableLoyalty9.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 9
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty9.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 9
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps as table 7, for table 9.
        binding.butT9Close.setOnClickListener {
            binding.TableLoyalty9.text = ""
            selectedTable = 9
            runVolley("https://tables.venue.example/tableclean.php?loc=" + pickedLoc
                    + "&tableno=" + selectedTable)
            getTableData()
        }
        // Same rule as table 7, read from table 10's label.
        binding.butT10Open.setOnClickListener {
            if(binding.TableLoyalty10.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 10
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty10.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 10
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Same close steps as table 7, for table 10.
        binding.butT10Close.setOnClickListener {
            binding.TableLoyalty10.text = ""
            selectedTable = 10
            runVolley("https://tables.venue.example/tableclean.php?loc=" + pickedLoc
                    + "&tableno=" + selectedTable)
            getTableData()
        }
    }

    /**
     * Uses the shared selectedTable and loyaltyNo set by the caller.
     */
    fun openTable() {
        // 4 is the number the open-table screens give a table with no card, so it is sent as 0,
        // as on the other plan screens. Normalised once so the view model and the tableopen
        // request get the same value.
        if ((loyaltyNo == null) || (loyaltyNo == 4)) {
            loyaltyNo = 0
            // Both branches pass the same arguments; the first only resets loyaltyNo beforehand.
            viewModel.openTable(selectedTable, loyaltyNo!!)
        } else {
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }
        // Sent after the view model call, with the same normalised loyaltyNo, then the table's
        // orders are requested.
        runVolley("https://tables.venue.example/tableopen.php?loc=" + pickedLoc
                + "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo)
        ordersForTableVolley("https://tables.venue.example/ordersfortable.php?loc="
                + pickedLoc + "&tableno=" + selectedTable)
        viewModel.loyaltyStatus(false)
        // view is null once the fragment's view is gone, and then both the keyboard hiding and
        // navigation are skipped.
        view?.hideKeyboard()
        // Uses the DoveSnugToMenu navigation action to reach the menu.
        view?.findNavController()?.navigate(R.id.DoveSnugToMenu)
    }
}
