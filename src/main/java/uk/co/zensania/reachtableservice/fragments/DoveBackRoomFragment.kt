/*
 * Shows loyalty numbers for back-room tables 11 to 18 and lets staff open or clear each table.
 * onCreateView observes the view model's table list and writes each non-zero loyalty number into
 * that table's text field. onResume attaches an open and a close handler for each table. Open
 * handlers set variables not declared in this class (selectedTable, loyaltyNo, noOfPeople,
 * reOpenTable) and then call openTable, which reads them, so they must be set first. openTable
 * informs the view model, sends the open and orders requests built from pickedLoc, and navigates
 * to the menu; close handlers send a clean request and refresh the table data.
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
import uk.co.zensania.reachtableservice.databinding.FragmentDoveBackRoomBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.ordersForTableVolley
import uk.co.zensania.reachtableservice.utils.*

class DoveBackRoomFragment : Fragment() {

    // Holds the generated view binding for this layout, and is non-null only between onCreateView
    // and onDestroyView.
    private var _binding: FragmentDoveBackRoomBinding? = null
    // Throws if read before onCreateView or after onDestroyView has cleared _binding.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentDoveBackRoomBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches binding after _binding becomes null; it runs again for each new table list.
        viewModel.tables.observe(viewLifecycleOwner) {
            // All eight fields are blanked first, so a table missing from the new list, or now at
            // loyalty 0, shows empty rather than a stale number.
            binding.TableLoyalty11.setText("")
            binding.TableLoyalty12.setText("")
            binding.TableLoyalty13.setText("")
            binding.TableLoyalty14.setText("")
            binding.TableLoyalty15.setText("")
            binding.TableLoyalty16.setText("")
            binding.TableLoyalty17.setText("")
            binding.TableLoyalty18.setText("")
            // Entries with loyaltyNo 0 are skipped. Every match overwrites the shared loyaltyNo,
            // so after the loop it holds the number from the last matching entry in list order.
            it.forEach { tabledetail ->
                if (tabledetail.loyaltyNo != 0) {
                    // The table number each field stands for comes from a string resource that is
                    // parsed to Int on every comparison; a resource that is not a whole number
                    // makes parseInt throw.
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_11))) {
                        binding.TableLoyalty11.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_12))) {
                        binding.TableLoyalty12.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_13))) {
                        binding.TableLoyalty13.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_14))) {
                        binding.TableLoyalty14.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_15))) {
                        binding.TableLoyalty15.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_16))) {
                        binding.TableLoyalty16.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_17))) {
                        binding.TableLoyalty17.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                    if (tabledetail.tableNo == Integer.parseInt(getString(R.string.table_18))) {
                        binding.TableLoyalty18.setText(tabledetail.loyaltyNo.toString())
                        loyaltyNo = tabledetail.loyaltyNo
                    }
                }
            }

        }
        return root
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTable()
        // Listeners are set in onResume, so they are set again on every resume; setOnClickListener
        // replaces the previous listener rather than adding another. Each open handler follows
        // this pattern, and only the table number and field change.
        binding.butT11Open.setOnClickListener {
            // A non-empty field means the table already carries a loyalty number, so the table is
            // reopened with that number; otherwise it opens fresh with loyalty 0. Both paths set
            // noOfPeople to 1.
            if (binding.TableLoyalty11.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 11
                reOpenTable = true
                // The number is read back from the displayed text, which must parse as Int or
                // parseInt throws NumberFormatException. If the field shows 4, openTable later
                // resets loyaltyNo to 0 while reOpenTable stays true.
                loyaltyNo = Integer.parseInt(binding.TableLoyalty11.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 11
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Close handler: the field is blanked at once, so the screen shows the table as free
        // without waiting for refreshed table data.
        binding.butT11Close.setOnClickListener {
            binding.TableLoyalty11.setText("")
            selectedTable = 11
            // selectedTable is set first because the query is built from it and pickedLoc at this
            // point.
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            // Called as soon as runVolley returns; nothing here waits for a response to the clean
            // request.
            getTableData()
        }
        binding.butT12Open.setOnClickListener {
            if (binding.TableLoyalty12.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 12
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty12.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 12
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT12Close.setOnClickListener {
            binding.TableLoyalty12.setText("")
            selectedTable = 12
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT13Open.setOnClickListener {
            if (binding.TableLoyalty13.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 13
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty13.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 13
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT13Close.setOnClickListener {
            binding.TableLoyalty13.setText("")
            selectedTable = 13
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT14Open.setOnClickListener {
            if (binding.TableLoyalty14.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 14
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty14.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 14
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT14Close.setOnClickListener {
            binding.TableLoyalty14.setText("")
            selectedTable = 14
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT15Open.setOnClickListener {
            if (binding.TableLoyalty15.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 15
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty15.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 15
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT15Close.setOnClickListener {
            binding.TableLoyalty15.setText("")
            selectedTable = 15
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT16Open.setOnClickListener {
            if (binding.TableLoyalty16.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 16
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty16.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 16
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT16Close.setOnClickListener {
            binding.TableLoyalty16.setText("")
            selectedTable = 16
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT17Open.setOnClickListener {
            if (binding.TableLoyalty17.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 17
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty17.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 17
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT17Close.setOnClickListener {
            binding.TableLoyalty17.setText("")
            selectedTable = 17
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
        binding.butT18Open.setOnClickListener {
            if (binding.TableLoyalty18.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 18
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty18.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 18
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT18Close.setOnClickListener {
            binding.TableLoyalty18.setText("")
            selectedTable = 18
            runVolley(
                "https://orders.tavern-app.example/tableclean.php?loc=" +
                        pickedLoc + "&tableno=" + selectedTable
            )
            getTableData()
        }
    }

    // Acts on whatever selectedTable and loyaltyNo hold when called, so callers must set them
    // beforehand.
    fun openTable() {
        // A missing loyalty number, or number 4, opens the table without loyalty
        if ((loyaltyNo == null || loyaltyNo != 4) && loyaltyNo != null) {
            // On this branch loyaltyNo is non-null and not 4, so the non-null assertion cannot
            // fail.
            viewModel.openTable(selectedTable, loyaltyNo!!)
        } else {
            // Worked case: a field showing 4 reaches this branch, so loyaltyNo becomes 0, and both
            // the view model and the open request below receive 0, not 4.
            loyaltyNo = 0
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }

        // Built after the branch above, so the request carries the adjusted loyalty number;
        // selectedTable, pickedLoc and loyaltyNo go into the query as their string forms.
        runVolley(
            "https://orders.tavern-app.example/tableopen.php?loc=" + pickedLoc +
                    "&tableno=" + selectedTable + "&loyaltyno=" + loyaltyNo
        )
        // Requests orders for the same location and table that were just opened.
        ordersForTableVolley(
            "https://orders.tavern-app.example/ordersfortable.php?loc=" + pickedLoc +
                    "&tableno=" + selectedTable
        )

        // Called with false on every open, whatever loyalty number the table received.
        viewModel.loyaltyStatus(false)

        // view is null once the view is destroyed; the safe calls then skip hiding the keyboard
        // and navigating rather than throwing.
        view?.hideKeyboard()
        // Uses the DoveBackRoomToMenu action from the nav graph, so this fragment must be the
        // current destination when this runs or navigate throws IllegalArgumentException.
        view?.findNavController()?.navigate(R.id.DoveBackRoomToMenu)
    }
}
