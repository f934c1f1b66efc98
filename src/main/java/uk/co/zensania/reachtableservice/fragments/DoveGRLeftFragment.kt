/*
 * Shows one floor area of eleven tables (numbered 44 to 54), each with a label for its loyalty
 * number and a pair of open and close buttons. An observer on the shared viewModel's table list
 * rewrites every label, so a label that has text marks a table that already has a loyalty number.
 * The open buttons write the table choice into shared top-level variables (selectedTable,
 * noOfPeople, reOpenTable, loyaltyNo) and call openTable, which reads those same variables.
 * openTable then tells the viewModel and the server, asks for the table's orders and navigates to
 * the menu. The close buttons clear the label, send a clean request for the table and then call
 * getTableData.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveGRLeftBinding
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.noOfPeople
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.reOpenTable
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Every table follows the same pattern, so adding a table needs a layout label, two buttons, a
 * string resource and matching code in both the observer and onResume.
 */
class DoveGRLeftFragment : Fragment() {

    /**
     * Holds the inflated binding. It is non-null only while the fragment has a view.
     */
    private var _binding: FragmentDoveGRLeftBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDoveGRLeftBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not stacked again when the view is recreated.
        viewModel.tables.observe(viewLifecycleOwner) { tables ->
            binding.TableLoyalty44.text = ""
            binding.TableLoyalty45.text = ""
            binding.TableLoyalty46.text = ""
            binding.TableLoyalty47.text = ""
            binding.TableLoyalty48.text = ""
            binding.TableLoyalty49.text = ""
            binding.TableLoyalty50.text = ""
            binding.TableLoyalty51.text = ""
            binding.TableLoyalty52.text = ""
            binding.TableLoyalty53.text = ""
            binding.TableLoyalty54.text = ""
            // Each entry is checked against all eleven tables. A tableNo outside 44 to 54 matches
            // nothing and is ignored.
            for (i in tables) {
                // A loyalty number of 0 leaves the label empty, the same as a table with no entry.
                if (i.loyaltyNo != 0) {
                    // Table numbers come from string resources parsed with toInt, so each of those
                    // strings must hold a plain integer or this throws NumberFormatException.
                    if (i.tableNo == getString(R.string.table_44).toInt()) {
                        binding.TableLoyalty44.text = i.loyaltyNo.toString()
                        // The shared loyaltyNo is overwritten on every match, so after the loop it
                        // holds the value of the last matching entry in the list.
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_45).toInt()) {
                        binding.TableLoyalty45.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_46).toInt()) {
                        binding.TableLoyalty46.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_47).toInt()) {
                        binding.TableLoyalty47.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_48).toInt()) {
                        binding.TableLoyalty48.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_49).toInt()) {
                        binding.TableLoyalty49.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_50).toInt()) {
                        binding.TableLoyalty50.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_51).toInt()) {
                        binding.TableLoyalty51.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_52).toInt()) {
                        binding.TableLoyalty52.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_53).toInt()) {
                        binding.TableLoyalty53.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_54).toInt()) {
                        binding.TableLoyalty54.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                }

            }
        }
        return root
    }


    override fun onResume() {
        super.onResume()
        // Asks the viewModel for table data on every resume. Any update reaches the labels through
        // the observer set up in onCreateView.
        viewModel.getTable()

        // Listeners are set in onResume rather than onCreateView. Each setOnClickListener call
        // replaces the previous listener, so resuming again does not add duplicates.
        binding.butT44Open.setOnClickListener {
            // The label text is the only signal for reopening. It is filled only from an Int by
            // the observer, so the toInt below gets digits unless the label is changed elsewhere.
            if (binding.TableLoyalty44.text.isNotEmpty()) {

                // Both branches fix the party size at 1 and set selectedTable before openTable,
                // because openTable reads these shared variables rather than taking arguments.
                noOfPeople = 1
                selectedTable = 44
                reOpenTable = true
                // For example, a label showing "123" gives reOpenTable = true and loyaltyNo = 123.
                loyaltyNo = binding.TableLoyalty44.text.toString().toInt()
                openTable()

            } else {

                // An empty label gives a fresh open: reOpenTable is false and loyaltyNo is 0.
                noOfPeople = 1
                selectedTable = 44
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        // The close handler does not check whether the table is open. It always clears and sends
        // the request.
        binding.butT44Close.setOnClickListener {

            // The label is cleared at once, so a tap on open that follows straight after takes the
            // fresh-table branch, even before the refreshed data arrives.
            binding.TableLoyalty44.text = ""
            selectedTable = 44
            // selectedTable must be set on the line above first, because the query string is built
            // from the shared variable at call time.
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            // Reloads table data after the clean request is queued. Both are fired in sequence and
            // nothing here waits for the first to finish.
            getTableData()
        }

        // Tables 45 to 54 repeat the table 44 handlers and differ only in the label, buttons and
        // number they use.
        binding.butT45Open.setOnClickListener {
            if (binding.TableLoyalty45.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 45
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty45.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 45
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT45Close.setOnClickListener {

            binding.TableLoyalty45.text = ""
            selectedTable = 45
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()


        }

        binding.butT46Open.setOnClickListener {
            if (binding.TableLoyalty46.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 46
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty46.text.toString().toInt()
                openTable()

            } else {

                noOfPeople = 1
                selectedTable = 46
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT46Close.setOnClickListener {

            binding.TableLoyalty46.text = ""
            selectedTable = 46
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()

        }

        binding.butT47Open.setOnClickListener {
            if (binding.TableLoyalty47.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 47
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty47.text.toString().toInt()
                openTable()

            } else {

                noOfPeople = 1
                selectedTable = 47
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT47Close.setOnClickListener {

            binding.TableLoyalty47.text = ""
            selectedTable = 47
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }

        binding.butT48Open.setOnClickListener {
            if (binding.TableLoyalty48.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 48
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty48.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 48
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT48Close.setOnClickListener {

            binding.TableLoyalty48.text = ""
            selectedTable = 48
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }

        binding.butT49Open.setOnClickListener {
            if (binding.TableLoyalty49.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 49
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty49.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 49
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT49Close.setOnClickListener {

            binding.TableLoyalty49.text = ""
            selectedTable = 49
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()
        }

        binding.butT50Open.setOnClickListener {
            if (binding.TableLoyalty50.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 50
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty50.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 50
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT50Close.setOnClickListener {

            binding.TableLoyalty50.text = ""
            selectedTable = 50
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()


        }

        binding.butT51Open.setOnClickListener {
            if (binding.TableLoyalty51.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 51
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty51.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 51
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT51Close.setOnClickListener {

            binding.TableLoyalty51.text = ""
            selectedTable = 51
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()


        }

        binding.butT52Open.setOnClickListener {
            if (binding.TableLoyalty52.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 52
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty52.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 52
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT52Close.setOnClickListener {

            binding.TableLoyalty52.text = ""
            selectedTable = 52
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()


        }

        binding.butT53Open.setOnClickListener {
            if (binding.TableLoyalty53.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 53
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty53.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 53
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        binding.butT53Close.setOnClickListener {

            binding.TableLoyalty53.text = ""
            selectedTable = 53
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()


        }

        binding.butT54Open.setOnClickListener {
            if (binding.TableLoyalty54.text.isNotEmpty()) {

                noOfPeople = 1
                selectedTable = 54
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty54.text.toString().toInt()
                openTable()

            } else {
                noOfPeople = 1
                selectedTable = 54
                reOpenTable = false
                loyaltyNo = 0
                openTable()

            }

        }
        // This is the last close handler; it handles table 54 the same way.
        binding.butT54Close.setOnClickListener {

            binding.TableLoyalty54.text = ""
            selectedTable = 54
            runVolley("https://pos.example/tableclean.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
            getTableData()

        }


    }

    /**
     * Uses the shared selectedTable and loyaltyNo set by the caller, and changes loyaltyNo when it
     * holds a special value.
     */
    fun openTable() {
        // loyalty number 4 is treated as no loyalty number
        if (loyaltyNo == 4 || loyaltyNo == null) {
            loyaltyNo = 0
            // After loyaltyNo is set to 0 the !! cannot fail. In the else branch it cannot fail
            // either, because the null case is already handled.
            viewModel.openTable(selectedTable, loyaltyNo!!)
        } else {

            viewModel.openTable(selectedTable, loyaltyNo!!)
        }
        // The loyaltyno parameter sends the adjusted value, so a 4 or a null goes to the server as
        // 0, the same value the viewModel got.
        runVolley("https://pos.example/tableopen.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo)

        // Requests the orders already recorded for this table and location, which matters when
        // reOpenTable is true.
        ordersForTableVolley("https://pos.example/ordersfortable.php?loc=" + pickedLoc + "&tableno=" + selectedTable)
        // Resets the loyalty status in the viewModel to false before leaving this screen.
        viewModel.loyaltyStatus(false)
        // view is null-checked, so if the fragment has no view the keyboard is not hidden and no
        // navigation happens, while the open requests above have still been sent.
        view?.hideKeyboard()
        // Moves to the menu through the DoveGRLeftToMenu navigation action, which must exist in
        // the graph from this fragment's destination.
        view?.findNavController()?.navigate(R.id.DoveGRLeftToMenu)
    }


}
