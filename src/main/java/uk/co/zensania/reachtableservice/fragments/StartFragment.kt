/*
 * Sets up the start screen, where staff pick a location, terminal, card machine and server before
 * going to the ordering screens. Spinner listeners write each choice into shared globals from the
 * utils package and start the downloads that depend on it. onResume fills the spinners, restores
 * saved choices from shared preferences and moves the spinners to them. The staff spinner is
 * filled only after the view model reports the staff list ready. The staff button checks the
 * choices, saves them and starts SumUp login when it is needed. It then navigates on to the next
 * screen.
 */
package uk.co.zensania.reachtableservice.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.api.SumUpLogin
import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.accountVolley
import uk.co.zensania.reachtableservice.databinding.FragmentStartBinding
import uk.co.zensania.reachtableservice.foodInsVolley
import uk.co.zensania.reachtableservice.printerVolley
import uk.co.zensania.reachtableservice.screenVolley
import uk.co.zensania.reachtableservice.staffVolley
import uk.co.zensania.reachtableservice.updatesVolley
import uk.co.zensania.reachtableservice.utils.REQUEST_CODE_LOGIN
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.barPrinter
import uk.co.zensania.reachtableservice.utils.cardMachine
import uk.co.zensania.reachtableservice.utils.foodPrinter
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.multiArray
import uk.co.zensania.reachtableservice.utils.paymentDefault
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printFood
import uk.co.zensania.reachtableservice.utils.printerBleep
import uk.co.zensania.reachtableservice.utils.server
import uk.co.zensania.reachtableservice.utils.staffArray
import uk.co.zensania.reachtableservice.utils.terminal
import uk.co.zensania.reachtableservice.utils.trackCustomer
import uk.co.zensania.reachtableservice.utils.viewModel

class StartFragment : Fragment() {

    private var _binding: FragmentStartBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentStartBinding.inflate( inflater, container, false)
        val view = binding.root

        // Set up the Staff spinner once the staff list is ready.
            viewModel.staffReady.observe(viewLifecycleOwner, {
                if(it) {
                        // Setup Staff spinner.
                        val staffAdapter = ArrayAdapter(appContext, R.layout.spinneritem, staffArray)
                        staffAdapter.setDropDownViewResource(R.layout.spinneritem)
                        binding.spStaff.adapter = staffAdapter

                        // Listener for Staff spinner.
                        binding.spStaff.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                                        position: Int, id: Long) {
                                // The chosen staff name goes into the global server, which the
                                // staff button checks before it lets the user continue.
                                server = parent?.getItemAtPosition(position).toString()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }}
            })
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.sumupLoggedIn(false)

        // Table numbers for the multi-table button on MainFragment.
        val multiOrder = appContext.resources.getStringArray(R.array.multi_save)
        // Each entry of the resource array is parsed with toInt, so any entry that is not a whole
        // number throws NumberFormatException.
        for (i in multiOrder) {
            multiArray.add(i.toInt())
        }

        // Setup Location Spinner.
        val locationAdapter = ArrayAdapter(appContext, R.layout.smallspinneritem,
            appContext.resources.getStringArray(R.array.pubs))
        locationAdapter.setDropDownViewResource(R.layout.spinneritem)
        binding.spLocation.adapter = locationAdapter

        // Listener for Location Spinner.
        binding.spLocation.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,view: View?,
                                        position: Int, id: Long) {
                // Each new location starts three downloads keyed on the location name: staff,
                // tables and screen ID. The staff download is what later sets staffReady and fills
                // the staff spinner.
                pickedLoc = parent?.getItemAtPosition(position).toString()
                // Download staff database based on Location.
                staffVolley("https://tables.pub.example/staff.php?loc=$pickedLoc")
                // Download table database based on Location.
                getTableData()
                // Download numerical TableID based on Location.
                screenVolley("https://tables.pub.example/getscreen.php?loc=$pickedLoc")
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Setup Terminal Spinner.
        val terminalAdapter = ArrayAdapter(appContext, R.layout.smallspinneritem,
            appContext.resources.getStringArray(R.array.terminals))
        terminalAdapter.setDropDownViewResource(R.layout.spinneritem)
        binding.spTerminal.adapter = terminalAdapter

        // Listener for terminal Spinner.
        binding.spTerminal.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,view: View?,
                                        position: Int, id: Long) {
                // The account request uses whatever pickedLoc holds when the terminal changes, so
                // location and terminal together choose the account.
                terminal = parent?.getItemAtPosition(position).toString()
                // Download account database for Location, Terminal.
                accountVolley("https://tables.pub.example/account.php?loc=$pickedLoc&term=$terminal")
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Setup Card Machine Spinner.
        val cardMachineAdapter = ArrayAdapter(appContext, R.layout.spinneritem,
            appContext.resources.getStringArray(R.array.cardMachine))
        cardMachineAdapter.setDropDownViewResource(R.layout.spinneritem)
        binding.spCard.adapter = cardMachineAdapter

        // Listener for Card Machine Spinner.
        binding.spCard.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,view: View?,
                                        position: Int, id: Long) {
                // Card machine only sets the global. Its value is later compared with
                // machine_type_sumup when the staff button decides whether SumUp login is needed.
                cardMachine = parent?.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Load saved preferences (file name and keys are numeric strings).
        val preferences = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        // getString returns a nullable String, and toString turns it into a plain String. A
        // missing location key gives "No" and a missing printer key gives an empty string.
        pickedLoc = preferences.getString("2131886247", "No").toString()
        barPrinter = preferences.getString("2131886357", "").toString()
        foodPrinter = preferences.getString("2131886358", "").toString()
        printFood = preferences.getBoolean("2131886351", false)
        printerBleep = preferences.getBoolean("2131886346", false)
        terminal = preferences.getString("2131886655", "").toString()
        cardMachine = preferences.getString("2131886654", "").toString()
        trackCustomer = preferences.getBoolean("2131886681",false)
        // When no payment default is stored, the card button label is used.
        paymentDefault = preferences.getString("2131886341", getString(
            R.string.but_card)).toString()

        // set arrays to preferences found.
        binding.spLocation.setSelection(locationAdapter.getPosition(pickedLoc))
        binding.spTerminal.setSelection(terminalAdapter.getPosition(terminal))
        binding.spCard.setSelection(cardMachineAdapter.getPosition(cardMachine))

        // Download food ingredients database.
        foodInsVolley("https://tables.pub.example/foodins.php")

        // Staff button: check selections, save preferences and open the main screen.
        binding.butStaff.setOnClickListener {
            // The button is disabled at once so repeated taps cannot run the checks twice. Each
            // failing branch turns it back on, and the success branch leaves it off because the
            // screen is left.
            binding.butStaff.isEnabled = false
            if (server.trim().isEmpty()) {
                binding.butStaff.isEnabled = true
                // The text size is set only for this toast and then reset, so other toasts keep
                // the default configuration.
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
            } else if (server == appContext.getString(R.string.sp_staff)) {
                binding.butStaff.isEnabled = true
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
            } else if (pickedLoc.isEmpty()) {
                binding.butStaff.isEnabled = true
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext, getString(R.string.toast_no_location), Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
            } else {
                // save preferences.
                val save = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
                val editor = save.edit()
                // Only location, terminal and card machine are written here. The other keys read
                // in onResume are left as they are.
                editor.putString("2131886247",pickedLoc)
                editor.putString("2131886655",terminal)
                editor.putString("2131886654",cardMachine)
                editor.apply()
                // open sumup login for payments on a re-start.
                if (cardMachine == getString(R.string.machine_type_sumup) && !SumUpAPI.isLoggedIn()) {
                    val sumUpLogin = SumUpLogin.builder("YOUR_SUMUP_AFFILIATE_KEY").build()
                    // The cast throws if this fragment is hosted by any activity other than
                    // MainActivity. REQUEST_CODE_LOGIN identifies the login result when it returns to
                    // that activity.
                    SumUpAPI.openLoginActivity(activity as MainActivity, sumUpLogin, REQUEST_CODE_LOGIN)
                }
                // Close the keyboard.
                view?.hideKeyboard()
                // Download menu and button databases.
                getTableData()
                // Load appropriate Main Menu.
                if (pickedLoc == getString(R.string.location_dove)) {
                    view?.findNavController()?.navigate(R.id.StartToDoveFloorPlan)
                } else {
                    view?.findNavController()?.navigate(R.id.StartToMain)
                }
                // Download printer IP addresses based on Location.
                printerVolley("https://tables.pub.example/printers.php?loc=$pickedLoc")
                // Download updates for this Location.
                updatesVolley("https://tables.pub.example/updates.php?loc=$pickedLoc")
            }
        }
    }
}
