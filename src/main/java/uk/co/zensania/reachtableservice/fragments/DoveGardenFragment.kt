/*
 * Shows loyalty numbers for tables 30, 31 and 32 and lets staff open or clean each table.
 * onCreateView subscribes to the view model's table list and writes each table's non-zero loyalty
 * number into that table's label. onResume asks the view model for table data and wires the
 * buttons. Each open button sets the state imported from utils (noOfPeople, selectedTable,
 * reOpenTable, loyaltyNo) and then calls openTable, which reads that state, so the assignments
 * must come first. Each close button blanks its label, sends a clean request through runVolley and
 * then calls getTableData.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveGardenBinding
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

class DoveGardenFragment : Fragment() {
    private var _binding: FragmentDoveGardenBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoveGardenBinding.inflate(inflater, container, false)
        val root = binding.root
        //set loyalty number for each table from the observed table list
        viewModel.tables.observe(viewLifecycleOwner){ tables ->
            binding.TableLoyalty30.text = ""
            // All three labels are blanked before the loop. A table that is missing from the list,
            // or has loyalty number 0, therefore shows an empty label, and its open button treats
            // that as a fresh table.
            binding.TableLoyalty31.text = ""
            binding.TableLoyalty32.text = ""
            for ( details in tables ) {
                // Zero is skipped, so it never reaches a label.
                if (details.loyaltyNo != 0) {
                    // The table numbers come from string resources through toInt, which throws
                    // NumberFormatException if a resource is not a plain integer.
                    if (details.tableNo == getString(R.string.table_30).toInt())  {
                    binding.TableLoyalty30.text = details.loyaltyNo.toString()
                    // loyaltyNo ends as the number of the last matching table in list order. For
                    // example, if 30 has 12 and then 32 has 7, it ends as 7.
                    loyaltyNo = details.loyaltyNo
                }
                    if (details.tableNo == getString(R.string.table_31).toInt())  {
                        binding.TableLoyalty31.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                    if (details.tableNo == getString(R.string.table_32).toInt())  {
                        binding.TableLoyalty32.text = details.loyaltyNo.toString()
                        loyaltyNo = details.loyaltyNo
                    }
                }
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()

        // Listeners are set again on every resume, and setOnClickListener replaces any listener
        // set earlier.
        viewModel.getTable()
        binding.butT30Open.setOnClickListener{
            // A non-empty label means the table already carries a loyalty number, so it is
            // reopened with that number. An empty label opens the table fresh with 0.
            if(binding.TableLoyalty30.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 30
                reOpenTable = true
                // toString().toInt() expects the label to hold only the digits the observer wrote,
                // and throws on anything else.
                loyaltyNo = binding.TableLoyalty30.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 30
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        //set Table 30 for cleaning using Volley then get the table data
        binding.butT30Close.setOnClickListener{
            // The label is cleared at once, without waiting for refreshed data.
            binding.TableLoyalty30.text = ""
            selectedTable = 30
            // The query carries pickedLoc and the table number just stored in selectedTable.
            runVolley("https://tables.service.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }

        binding.butT31Open.setOnClickListener{
            // Same open logic as table 30, with 31 as the table number.
            if(binding.TableLoyalty31.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 31
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty31.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 31
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        //set Table 31 for cleaning using Volley then get the table data
        binding.butT31Close.setOnClickListener{
            binding.TableLoyalty31.text = ""
            selectedTable = 31
            runVolley("https://tables.service.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }

        viewModel.getTable()
        binding.butT32Open.setOnClickListener{
            // Same open logic as table 30, with 32 as the table number.
            if(binding.TableLoyalty32.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 32
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty32.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 32
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        //set Table 32 for cleaning using Volley then get the table data
        binding.butT32Close.setOnClickListener{
            binding.TableLoyalty32.text = ""
            selectedTable = 32
            runVolley("https://tables.service.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }
    }

    /**
     * Opens selectedTable in the view model and on the server, requests its orders, then moves to
     * the menu. selectedTable must be set first.
     */
    fun openTable() {

            // A null loyaltyNo, or the value 4, becomes 0 before both the view model call and the
            // server request use it. Any other value passes unchanged; for example, 12 stays 12.
            if (loyaltyNo == null || loyaltyNo == 4) {
                loyaltyNo = 0
                viewModel.openTable(selectedTable, loyaltyNo!!)
            } else {
                viewModel.openTable(selectedTable, loyaltyNo!!)
            }
            //open table using Volley and fetch the orders for the table
            runVolley("https://tables.service.example/tableopen.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo)
            // The orders request follows the open request at once, and both use the same pickedLoc
            // and selectedTable.
            ordersForTableVolley("https://tables.service.example/ordersfortable.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            // Passes false to the view model's loyaltyStatus before leaving the screen.
            viewModel.loyaltyStatus(false)
            view?.hideKeyboard()
          // view is null after the view is destroyed, so the safe calls skip navigation instead of
          // throwing.
          view?.findNavController()?.navigate(R.id.DoveGardenToMenu)
    }
}
