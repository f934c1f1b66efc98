/*
 * Shows tables 19 to 24 on one screen. Each table gets a loyalty field, filled from the view
 * model's table list, plus an open and a close button. Opening a table writes the table number,
 * party size, reopen flag and loyalty number into shared values from the utils package. openTable
 * then passes these to the view model, sends open and order requests through the Volley helpers,
 * and moves to the menu. Closing clears the field, sends a clean request and refreshes table data.
 * The observer is attached once per view in onCreateView, while viewModel.getTable() and all click
 * listeners are set up again on every onResume.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveConservatoryBinding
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

class DoveConservatoryFragment : Fragment() {
    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentDoveConservatoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the old view hierarchy while the fragment instance
        // can stay alive on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDoveConservatoryBinding.inflate(inflater, container, false)
        val view = binding.root
        // Observed with viewLifecycleOwner, so the callback stops once the view is destroyed and
        // never reaches a null binding. Each emission rebuilds all six fields from scratch.
        viewModel.tables.observe(viewLifecycleOwner) { tables ->
            binding.TableLoyalty19.setText("")
            binding.TableLoyalty20.setText("")
            binding.TableLoyalty21.setText("")
            binding.TableLoyalty22.setText("")
            binding.TableLoyalty23.setText("")
            binding.TableLoyalty24.setText("")
            // The fields were just cleared, so a table missing from the list, or one whose
            // loyaltyNo is 0, stays empty. That empty text later makes its Open button start a
            // fresh table instead of reopening it.
            tables.forEach {
                if (it.loyaltyNo != 0) {
                    // Each check parses a table-number string resource and compares it with
                    // tableNo. For example, an entry whose tableNo equals the parsed table_19
                    // value and whose loyaltyNo is 1234 puts "1234" into TableLoyalty19.
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_19))
                    ) {
                        binding.TableLoyalty19.setText(it.loyaltyNo.toString())
                        // The shared loyaltyNo is also set on every match, so after the loop it
                        // holds the value of the last matching table in list order.
                        loyaltyNo = it.loyaltyNo
                    }
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_20))
                    ) {
                        binding.TableLoyalty20.setText(it.loyaltyNo.toString())
                        loyaltyNo = it.loyaltyNo
                    }
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_21))
                    ) {
                        binding.TableLoyalty21.setText(it.loyaltyNo.toString())
                        loyaltyNo = it.loyaltyNo
                    }
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_22))
                    ) {
                        binding.TableLoyalty22.setText(it.loyaltyNo.toString())
                        loyaltyNo = it.loyaltyNo
                    }
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_23))
                    ) {
                        binding.TableLoyalty23.setText(it.loyaltyNo.toString())
                        loyaltyNo = it.loyaltyNo
                    }
                    if (it.tableNo == Integer.parseInt(getString(R.string.table_24))
                    ) {
                        binding.TableLoyalty24.setText(it.loyaltyNo.toString())
                        loyaltyNo = it.loyaltyNo
                    }
                }

            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to reload tables. The result reaches the screen through the observer
        // registered in onCreateView.
        viewModel.getTable()
        // Listeners are assigned on every resume. Each setOnClickListener call replaces the
        // earlier listener, so they do not stack.
        binding.butT19Open.setOnClickListener {
            // Non-empty text means the observer found a loyalty number for this table, so the
            // table is reopened with that number. Empty text opens it fresh with loyalty 0. Party
            // size is 1 in both branches.
            if (binding.TableLoyalty19.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 19
                reOpenTable = true
                // Uses the number the field shows, so "1234" becomes 1234 and is later sent as
                // loyaltyno=1234.
                loyaltyNo = Integer.parseInt(binding.TableLoyalty19.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 19
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        // Clears the field at once, sends the clean request for this table at pickedLoc, then
        // calls getTableData to refresh.
        binding.butT19Close.setOnClickListener {
            binding.TableLoyalty19.setText("")
            selectedTable = 19
            // selectedTable is set just before this call, so the URL carries this table's number,
            // for example tableno=19.
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }


        binding.butT20Open.setOnClickListener {
            if (binding.TableLoyalty20.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 20
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty20.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 20
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT20Close.setOnClickListener {
            binding.TableLoyalty20.setText("")
            selectedTable = 20
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }


        binding.butT21Open.setOnClickListener {
            if (binding.TableLoyalty21.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 21
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty21.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 21
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT21Close.setOnClickListener {
            binding.TableLoyalty21.setText("")
            selectedTable = 21
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }


        binding.butT22Open.setOnClickListener {
            if (binding.TableLoyalty22.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 22
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty22.text.toString())
                // Unlike the other five tables, reopening table 22 navigates straight to the
                // open-table screen without calling openTable. No view model or Volley open call
                // happens on this path.
                view?.findNavController()?.navigate(R.id.DoveConservatoryToDoveOpenTable)
            } else {
                noOfPeople = 1
                selectedTable = 22
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT22Close.setOnClickListener {
            binding.TableLoyalty22.setText("")
            selectedTable = 22
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }


        binding.butT23Open.setOnClickListener {
            if (binding.TableLoyalty23.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 23
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty23.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 23
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT23Close.setOnClickListener {
            binding.TableLoyalty23.setText("")
            selectedTable = 23
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }


        binding.butT24Open.setOnClickListener {
            if (binding.TableLoyalty24.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 24
                reOpenTable = true
                loyaltyNo = Integer.parseInt(binding.TableLoyalty24.text.toString())
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 24
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }
        }
        binding.butT24Close.setOnClickListener {
            binding.TableLoyalty24.setText("")
            selectedTable = 24
            runVolley(
                "https://table.pub-host.example/tableclean.php?loc=" +
                        "$pickedLoc&tableno=$selectedTable"
            )
            getTableData()
        }

    }

    /**
     * Reads the shared selectedTable, loyaltyNo and pickedLoc set by a click handler and sends
     * them to the view model and two requests. It then clears the loyalty status, hides the
     * keyboard and moves to the menu.
     */
    fun openTable() {
        // A loyaltyNo of 4 or null is replaced by 0 before the view model call, and any other
        // value passes through unchanged. For example, 4 is sent as loyaltyno=0, while 1234 is
        // sent as loyaltyno=1234.
        if (loyaltyNo == 4 || loyaltyNo == null) {
            loyaltyNo = 0
            viewModel.openTable(selectedTable, loyaltyNo!!)
        } else if (loyaltyNo != null) {
            viewModel.openTable(selectedTable, loyaltyNo!!)
        }
        // Built after the replacement above, so this request carries the same loyalty number the
        // view model received.
        runVolley(
            "https://table.pub-host.example/tableopen.php?loc=" +
                    "$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo"
        )
        // Requests the existing orders for the table just opened, using the same location and
        // table number.
        ordersForTableVolley(
            "https://table.pub-host.example/ordersfortable.php?loc=" +
                    "$pickedLoc&tableno=$selectedTable"
        )
        viewModel.loyaltyStatus(false)
        view?.hideKeyboard()
        // Navigation is the last step. view is read with ?. so nothing happens here when the
        // fragment has no view.
        view?.findNavController()?.navigate(R.id.DoveConservatoryToMenu)
    }

}
