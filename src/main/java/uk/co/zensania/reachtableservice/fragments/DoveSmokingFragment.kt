/*
 * Shows the smoking-area tables 25 to 29, each with a loyalty label and open and close buttons.
 * When the view is created, it observes the view model's table list and writes each table's
 * non-zero loyalty number into that table's label. onResume requests the table data and wires the
 * buttons. The open buttons set the shared globals selectedTable, noOfPeople, reOpenTable and
 * loyaltyNo, then call openTable, which reads those globals, so they must be set first. openTable
 * updates the view model, sends the open and orders requests and moves to the menu, while the
 * close buttons clear the label, send a clean request and reload the table data.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveSmokingBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

// Screen for opening and closing the smoking area tables.
class DoveSmokingFragment : Fragment() {

    private var _binding: FragmentDoveSmokingBinding? = null
    /**
     * Throws if used before onCreateView has inflated the binding or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be released. The observer is tied to
        // viewLifecycleOwner, so it stops before this runs and never reads a null binding.
        _binding = null
    }

    // Observing database for updates
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoveSmokingBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        // Each emission first blanks all five labels, then refills only tables whose loyalty
        // number is non-zero, so a table that loses its number shows empty. The shared loyaltyNo
        // ends up as the last matching table in list order: tables 26 and 28 with numbers 7 and 9
        // leave loyaltyNo at 9.
        viewModel.tables.observe(viewLifecycleOwner) {
            binding.TableLoyalty25.text = ""
            binding.TableLoyalty26.text = ""
            binding.TableLoyalty27.text = ""
            binding.TableLoyalty28.text = ""
            binding.TableLoyalty29.text = ""
            for (table in it) {
                if (table.loyaltyNo != 0) {
                    // The table number comes from a string resource and is parsed on every check,
                    // so non-numeric text there would throw.
                    if (table.tableNo == getString(R.string.table_25).toInt()) {
                        binding.TableLoyalty25.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == getString(R.string.table_26).toInt()) {
                        binding.TableLoyalty26.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == getString(R.string.table_27).toInt()) {
                        binding.TableLoyalty27.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == getString(R.string.table_28).toInt()) {
                        binding.TableLoyalty28.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                    if (table.tableNo == getString(R.string.table_29).toInt()) {
                        binding.TableLoyalty29.text = table.loyaltyNo.toString()
                        loyaltyNo = table.loyaltyNo
                    }
                }
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to load the tables, and that load feeds the observer set up in
        // onCreateView.
        viewModel.getTable()

        // These listeners are set again on every resume, and setOnClickListener replaces the
        // previous one, so handlers do not pile up. A non-empty label means the table already
        // holds a loyalty number, so it is reopened with that number. The label text only ever
        // comes from an Int, so toInt parses it.
        binding.butT25Open.setOnClickListener {
            if(binding.TableLoyalty25.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 25
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty25.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 25
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // The label is cleared at once, before the request finishes. getTableData then reloads,
        // and the observer refills the label if the data still reports a loyalty number.
        // selectedTable must be set before the URL is built, because the URL reads the global.
        binding.butT25Close.setOnClickListener {
            binding.TableLoyalty25.text = ""
            selectedTable = 25
            runVolley("https://orders.venue.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

        binding.butT26Open.setOnClickListener {
            if(binding.TableLoyalty26.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 26
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty26.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 26
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT26Close.setOnClickListener {
            binding.TableLoyalty26.text = ""
            selectedTable = 26
            runVolley("https://orders.venue.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

        binding.butT27Open.setOnClickListener {
            if(binding.TableLoyalty27.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 27
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty27.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 27
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT27Close.setOnClickListener {
            binding.TableLoyalty27.text = ""
            selectedTable = 27
            runVolley("https://orders.venue.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

        binding.butT28Open.setOnClickListener {
            if(binding.TableLoyalty28.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 28
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty28.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 28
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT28Close.setOnClickListener {
            binding.TableLoyalty28.text = ""
            selectedTable = 28
            runVolley("https://orders.venue.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

        binding.butT29Open.setOnClickListener {
            if(binding.TableLoyalty29.text.isNotEmpty()){
                noOfPeople = 1
                selectedTable = 29
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty29.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 29
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Follows the same clear, request and reload order as the other close buttons, for table
        // 29.
        binding.butT29Close.setOnClickListener {
            binding.TableLoyalty29.text = ""
            selectedTable = 29
            runVolley("https://orders.venue.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
    }

    /**
     * Works only from the shared globals, so callers set selectedTable and loyaltyNo first. For
     * example, a label of "4" gives loyaltyNo 4, which is replaced by 0 here, so the view model
     * and the open request both receive 0.
     */
    fun openTable() {
        // A loyalty number of 4 or none opens the table without loyalty
        if(loyaltyNo != 4 && loyaltyNo != null){
            viewModel.openTable(selectedTable, loyaltyNo!!)
        } else {
            loyaltyNo = 0
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }
        // Sent after the view model update, so the request carries the loyalty number after any
        // replacement with 0.
        runVolley("https://orders.venue.example/tableopen.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
        ordersForTableVolley("https://orders.venue.example/ordersfortable.php?loc=$pickedLoc&tableno=$selectedTable")
        viewModel.loyaltyStatus(false)
        // If the fragment has no view, the keyboard hide and the navigation are both skipped, but
        // the requests above have already been sent.
        view?.hideKeyboard()
        view?.findNavController()?.navigate(R.id.DoveSmokingAreaToMenu)
    }
}
