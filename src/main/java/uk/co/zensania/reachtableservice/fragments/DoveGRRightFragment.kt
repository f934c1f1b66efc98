/*
 * Shows loyalty numbers against twelve tables (33 to 43 and 55) and lets staff open or clear each
 * one. In onCreateView an observer on the view model's table list writes each table's loyalty
 * number into its label. In onResume a refresh is requested with viewModel.getTable() and each
 * table's Open and Close buttons are wired. The handlers communicate only through shared top-level
 * variables from the utils package (noOfPeople, selectedTable, reOpenTable and loyaltyNo), so each
 * handler must set selectedTable before calling openTable or building a request URL. openTable
 * then updates the view model, sends the open and orders requests, and navigates to the menu.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDoveGRRightBinding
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

/**
 * For each table the TableLoyaltyNN label is both the display and the record the Open button reads
 * back: a non-empty label means the table already carries a loyalty number.
 */
class DoveGRRightFragment : Fragment() {
    /**
     * Nullable backing field for the view binding: onCreateView sets it and onDestroyView clears
     * it.
     */
    private var _binding: FragmentDoveGRRightBinding? = null

    /**
     * Only valid after onCreateView has set `_binding` and before onDestroyView clears it; any
     * access outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the binding and its views be garbage collected once the
        // view is destroyed, even while the fragment stays on the back stack.
        _binding = null
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoveGRRightBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed.
        // Every emission first blanks all twelve labels. A table that has left the list, or whose
        // loyalty number dropped to 0, therefore shows empty instead of keeping an old number.
        viewModel.tables.observe(viewLifecycleOwner) {
            binding.TableLoyalty33.text = ""
            binding.TableLoyalty34.text = ""
            binding.TableLoyalty35.text = ""
            binding.TableLoyalty36.text = ""
            binding.TableLoyalty37.text = ""
            binding.TableLoyalty38.text = ""
            binding.TableLoyalty39.text = ""
            binding.TableLoyalty40.text = ""
            binding.TableLoyalty41.text = ""
            binding.TableLoyalty42.text = ""
            binding.TableLoyalty43.text = ""
            binding.TableLoyalty55.text = ""

            // Each entry is tested against every table, since these are separate ifs and not
            // else-ifs. Every match also overwrites the shared loyaltyNo, so after the loop it
            // holds the value of the last matching entry in list order. For example, an entry with
            // tableNo 37 and loyaltyNo 1204 puts "1204" in TableLoyalty37.
            for (i in it) {
                // A loyalty number of 0 is skipped, so that table's label stays blank from the
                // reset above.
                if (i.loyaltyNo != 0) {
                    //show loyalty numbers as used on each table
                    if (i.tableNo == getString(R.string.table_33).toInt()) {
                        binding.TableLoyalty33.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_34).toInt()) {
                        binding.TableLoyalty34.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_35).toInt()) {
                        binding.TableLoyalty35.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_36).toInt()) {
                        binding.TableLoyalty36.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_37).toInt()) {
                        binding.TableLoyalty37.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_38).toInt()) {
                        binding.TableLoyalty38.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_39).toInt()) {
                        binding.TableLoyalty39.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_40).toInt()) {
                        binding.TableLoyalty40.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_41).toInt()) {
                        binding.TableLoyalty41.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_42).toInt()) {
                        binding.TableLoyalty42.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }

                    if (i.tableNo == getString(R.string.table_43).toInt()) {
                        binding.TableLoyalty43.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }
                    if (i.tableNo == getString(R.string.table_55).toInt()) {
                        binding.TableLoyalty55.text = i.loyaltyNo.toString()
                        loyaltyNo = i.loyaltyNo
                    }

                }

            }

        }

        // The binding's root view is returned to the fragment manager.
        return root
    }

    /**
     * Listeners are set here, not in onCreateView, so they are set again on every resume; each
     * setOnClickListener call replaces the previous listener. The getTable call triggers a refresh
     * that reaches the observer above.
     */
    override fun onResume() {
        super.onResume()
        //set-up button listeners
        viewModel.getTable()
        // If the label holds a number, the table is reopened with that number parsed back to an
        // Int: a label of "1204" gives loyaltyNo 1204 and reOpenTable true. An empty label gives a
        // fresh open with loyaltyNo 0. Both paths set noOfPeople to 1.
        binding.butT33Open.setOnClickListener {
            if (binding.TableLoyalty33.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 33
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty33.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 33
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        // The label is cleared at once for immediate feedback. selectedTable is assigned before
        // the URL is built because the string template reads it. The request goes to tableclean
        // with loc set to pickedLoc and tableno set to 33, and getTableData is then called.
        binding.butT33Close.setOnClickListener {
            binding.TableLoyalty33.text = ""
            selectedTable = 33
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        // Tables 34 to 43 repeat the table 33 handlers, and only the table number and view IDs
        // change. Any change to one pair must be copied to every table.
        binding.butT34Open.setOnClickListener {
            if (binding.TableLoyalty34.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 34
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty34.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 34
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        // The Close handler's order matters: selectedTable is set first and only then read by the
        // URL template.
        binding.butT34Close.setOnClickListener {
            binding.TableLoyalty34.text = ""
            selectedTable = 34
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT35Open.setOnClickListener {
            if (binding.TableLoyalty35.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 35
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty35.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 35
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT35Close.setOnClickListener {
            binding.TableLoyalty35.text = ""
            selectedTable = 35
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT36Open.setOnClickListener {
            if (binding.TableLoyalty36.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 36
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty36.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 36
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT36Close.setOnClickListener {
            binding.TableLoyalty36.text = ""
            selectedTable = 36
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        // Table 37 uses the same open logic as table 33. The label text always comes from
        // Int.toString in the observer, so toInt here gets a numeric string.
        binding.butT37Open.setOnClickListener {
            if (binding.TableLoyalty37.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 37
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty37.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 37
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT37Close.setOnClickListener {
            binding.TableLoyalty37.text = ""
            selectedTable = 37
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT38Open.setOnClickListener {
            if (binding.TableLoyalty38.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 38
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty38.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 38
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT38Close.setOnClickListener {
            binding.TableLoyalty38.text = ""
            selectedTable = 38
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT39Open.setOnClickListener {
            if (binding.TableLoyalty39.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 39
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty39.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 39
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT39Close.setOnClickListener {
            binding.TableLoyalty39.text = ""
            selectedTable = 39
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT40Open.setOnClickListener {
            if (binding.TableLoyalty40.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 40
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty40.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 40
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT40Close.setOnClickListener {
            binding.TableLoyalty40.text = ""
            selectedTable = 40
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        // Table 41 uses the same shape: with an empty label, loyaltyNo is set to 0 before
        // openTable runs.
        binding.butT41Open.setOnClickListener {
            if (binding.TableLoyalty41.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 41
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty41.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 41
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT41Close.setOnClickListener {
            binding.TableLoyalty41.text = ""
            selectedTable = 41
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT42Open.setOnClickListener {
            if (binding.TableLoyalty42.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 42
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty42.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 42
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT42Close.setOnClickListener {
            binding.TableLoyalty42.text = ""
            selectedTable = 42
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }
        binding.butT43Open.setOnClickListener {
            if (binding.TableLoyalty43.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 43
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty43.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 43
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        binding.butT43Close.setOnClickListener {
            binding.TableLoyalty43.text = ""
            selectedTable = 43
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

        // Table 55 is outside the 33 to 43 run but is handled exactly the same way, with its own
        // label and buttons.
        binding.butT55Open.setOnClickListener {
            if (binding.TableLoyalty55.text.isNotEmpty()) {
                noOfPeople = 1
                selectedTable = 55
                reOpenTable = true
                loyaltyNo = binding.TableLoyalty55.text.toString().toInt()
                openTable()
            } else {
                noOfPeople = 1
                selectedTable = 55
                reOpenTable = false
                loyaltyNo = 0
                openTable()
            }

        }
        // Closing table 55 sends tableclean with tableno=55, because selectedTable is assigned
        // just before the template is evaluated.
        binding.butT55Close.setOnClickListener {
            binding.TableLoyalty55.text = ""
            selectedTable = 55
            runVolley("https://service.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable")
            getTableData()
        }

    }

    /**
     * Works only from the shared variables the Open handlers set: selectedTable, loyaltyNo and
     * pickedLoc. It updates the view model, then sends the two requests, clears the loyalty
     * status, hides the keyboard and navigates to the menu.
     */
    fun openTable() {
        // Any loyaltyNo other than 4 or null passes through unchanged. A value of 4 or null is
        // replaced with 0 before use, so the `!!` in either branch has a non-null value to read.
        if (loyaltyNo!=4 && loyaltyNo != null) {
            viewModel.openTable(tableNo = selectedTable, loyaltyNo = loyaltyNo!!)
        } else {
            loyaltyNo = 0
            viewModel.openTable(tableNo = selectedTable, loyaltyNo = loyaltyNo!!)
        }
        // The request uses the value after the substitution above: with selectedTable 36 and
        // loyaltyNo 4, the query ends tableno=36&loyaltyno=0.
        runVolley("https://service.example/tableopen.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")

        // A second request goes to ordersfortable for the same location and table, using the
        // selectedTable value set by the handler that called this method.
        ordersForTableVolley("https://service.example/ordersfortable.php?loc=$pickedLoc&tableno=$selectedTable")
        // loyaltyStatus is reset to false on every open, whether or not the table already had a
        // loyalty number.
        viewModel.loyaltyStatus(false)
        view?.hideKeyboard()
        // The safe calls make both steps no-ops if the view is already gone. The action ID must be
        // valid from the current destination, or the Navigation library's navigate throws
        // IllegalArgumentException.
        view?.findNavController()?.navigate(R.id.DoveGRRightToMenu)
    }
}
