/*
 * Shows six tables for one location, each with a loyalty field and an open and a close button, and
 * keeps the fields in step with the view model's table list. onCreateView observes
 * viewModel.tables and fills each field with that table's nonzero loyalty number. onResume
 * requests table data and wires the buttons. An open button sets the shared top-level values
 * noOfPeople, selectedTable, reOpenTable and loyaltyNo, then calls openTable, which reads them,
 * notifies the view model, sends the open and orders requests and moves to the menu. A close
 * button clears its field, sends a clean request for that table and refreshes the table data.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveBarBinding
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

class DoveBarFragment : Fragment() {

    /**
     * The binding is non-null only from onCreateView until onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentDoveBarBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding the old view tree after it is
        // destroyed; onCreateView inflates a new one.
        _binding = null
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDoveBarBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The observer is tied to viewLifecycleOwner, so it stops firing after onDestroyView, when
        // the binding is null and reading it would throw.
        viewModel.tables.observe(viewLifecycleOwner) { tableDetailsLists ->


            binding.TableLoyalty1.setText("")
            binding.TableLoyalty2.setText("")
            binding.TableLoyalty3.setText("")
            binding.TableLoyalty4.setText("")
            binding.TableLoyalty5.setText("")
            binding.TableLoyalty6.setText("")

            // All six fields were blanked first, so a table missing from the new list ends up
            // empty. The open buttons read an empty field as a fresh table and a filled one as a
            // reopen.
            for (table in tableDetailsLists){
                // A loyalty number of 0 is skipped, leaving that table's field blank.
                if(table.loyaltyNo == 0){
                    continue
                }
                // Table numbers come from string resources parsed with toInt, which throws
                // NumberFormatException if a resource is not numeric. Each match also overwrites
                // the shared loyaltyNo, so it ends as the last match in list order. For example,
                // table 2 with 15 followed by table 5 with 8 leaves 8.
                if(table.tableNo == getString(R.string.table_1).toInt()) {
                    binding.TableLoyalty1.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
                if(table.tableNo == getString(R.string.table_2).toInt()) {
                    binding.TableLoyalty2.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
                if(table.tableNo == getString(R.string.table_3).toInt()) {
                    binding.TableLoyalty3.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
                if(table.tableNo == getString(R.string.table_4).toInt()) {
                    binding.TableLoyalty4.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
                if(table.tableNo == getString(R.string.table_5).toInt()) {
                    binding.TableLoyalty5.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
                if(table.tableNo == getString(R.string.table_6).toInt()) {
                    binding.TableLoyalty6.setText(table.loyaltyNo.toString())
                    loyaltyNo = table.loyaltyNo
                }
            }
        }

        return root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the observer gets a current table list each time the screen
        // returns.
        viewModel.getTable()


        // The listeners are set again on every resume. setOnClickListener replaces the previous
        // listener, so clicks do not stack.
        binding.butT1Open.setOnClickListener {
            // A filled field reopens the table with the shown loyalty number; toInt throws if the
            // text is not an integer. An empty field opens it fresh with loyalty 0. In both cases
            // noOfPeople is fixed at 1.
            if (binding.TableLoyalty1.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 1
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty1.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 1
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        // The field is cleared locally straight away, so a quick press of Open afterwards treats
        // the table as fresh.
        binding.butT1Close.setOnClickListener{
            binding.TableLoyalty1.setText("")
            selectedTable = 1
            // selectedTable must be assigned before this string is built, since the URL reads the
            // shared value and not a literal. For example, pickedLoc 7 gives loc=7&tableno=1.
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

        // Tables 2 to 6 repeat the table 1 pattern, each with its own field and table number.
        binding.butT2Open.setOnClickListener {
            if (binding.TableLoyalty2.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 2
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty2.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 2
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        binding.butT2Close.setOnClickListener{
            binding.TableLoyalty2.setText("")
            selectedTable = 2
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

        binding.butT3Open.setOnClickListener {
            if (binding.TableLoyalty3.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 3
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty3.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 3
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        binding.butT3Close.setOnClickListener{
            binding.TableLoyalty3.setText("")
            selectedTable = 3
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

        binding.butT4Open.setOnClickListener {
            if (binding.TableLoyalty4.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 4
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty4.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 4
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        binding.butT4Close.setOnClickListener{
            binding.TableLoyalty4.setText("")
            selectedTable = 4
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

        binding.butT5Open.setOnClickListener {
            if (binding.TableLoyalty5.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 5
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty5.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 5
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        binding.butT5Close.setOnClickListener{
            binding.TableLoyalty5.setText("")
            selectedTable = 5
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

        binding.butT6Open.setOnClickListener {
            if (binding.TableLoyalty6.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 6
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty6.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 6
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }

        binding.butT6Close.setOnClickListener{
            binding.TableLoyalty6.setText("")
            selectedTable = 6
            runVolley("https://orders.example/tableclean.php?loc=${pickedLoc}&tableno=${selectedTable}")
            getTableData()
        }

    }


    /**
     * Reads the shared selectedTable and loyaltyNo, so every caller sets them first.
     */
    fun openTable(){
        // An unset loyalty number, or 4, opens the table with loyalty number 0
        if(loyaltyNo == null){
            loyaltyNo = 0
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }else if (loyaltyNo == 4){
            loyaltyNo = 0
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }else {
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }
        // This URL is built after the normalisation above, so null or 4 is sent as loyaltyno=0.
        // For example, table 3 with loyalty 12 sends tableno=3&loyaltyno=12.
        runVolley("https://orders.example/tableopen.php?loc=${pickedLoc}&tableno=${selectedTable}&loyaltyno=${loyaltyNo}")
        // The orders request uses the same location and table as the open request just sent.
        ordersForTableVolley("https://orders.example/ordersfortable.php?loc=${pickedLoc}&tableno=${selectedTable}")
        viewModel.loyaltyStatus(false)
        // The keyboard is hidden before the view is replaced. The safe call means both steps are
        // skipped if the fragment has no view.
        view?.hideKeyboard()
        // Navigation goes through the DoveBarToMenu action, so it must exist from this destination
        // in the navigation graph.
        view?.findNavController()?.navigate(R.id.DoveBarToMenu)
    }


}
