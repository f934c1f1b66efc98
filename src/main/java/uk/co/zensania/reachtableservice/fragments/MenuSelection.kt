/*
 * Shows the available menus as a grid and starts ordering from the one tapped, and also reacts to
 * loyalty lookups for the current customer. When the loyaltyCheck flag turns true the view model
 * fetches the customer. When loyaltyData then arrives, the dialogs take their details from the
 * shared loyaltyArray, not from the emitted list. The column count, layout manager and adapter are
 * rebuilt on every resume, because the screen width is read there. A menu tap looks up that menu's
 * details, starts the keyboard request, resets the shared order state and opens the keyboard
 * screen.
 */
package uk.co.zensania.reachtableservice.fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog

import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.adapters.GridItemDecoration
import uk.co.zensania.reachtableservice.adapters.MenuGridRecyclerAdapter
import uk.co.zensania.reachtableservice.adapters.OnMenuClickListener
import uk.co.zensania.reachtableservice.databinding.FragmentMenuSelectionBinding
import uk.co.zensania.reachtableservice.keyboardVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.foodOrder
import uk.co.zensania.reachtableservice.utils.getMenuValuesMenu
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyArray
import uk.co.zensania.reachtableservice.utils.menuChosen
import uk.co.zensania.reachtableservice.utils.menuType
import uk.co.zensania.reachtableservice.utils.nameDisplayed
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printArray
import uk.co.zensania.reachtableservice.utils.viewModel

class MenuSelection : Fragment(), OnMenuClickListener {
    private var _binding: FragmentMenuSelectionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears the binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by the confirm button of the loyalty details dialog.
     */
    var volleyUrl = ""

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuSelectionBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with each new view.
        viewModel.loyaltyCheck.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getLoyalty()
            }
        }
        viewModel.loyaltyData.observe(viewLifecycleOwner) {
            // The emitted list only decides whether a dialog appears. The fields come from
            // loyaltyArray[0], so that array must hold at least one entry whenever a non-empty
            // list is emitted, or the index throws.
            if (it.isNotEmpty()) {
                // A checked value of NO shows the full stored details so staff can confirm or
                // change them. Any other value only announces the customer's name.
                if (loyaltyArray[0].checked == "NO") {
                    val builder = StringBuilder()
                    val forename = loyaltyArray[0].forename
                    val surname = loyaltyArray[0].surname
                    val address = loyaltyArray[0].address
                    val postCode = loyaltyArray[0].postCode
                    val home = loyaltyArray[0].home
                    val mobile = loyaltyArray[0].mobile
                    val email = loyaltyArray[0].email
                    builder.append("Forename $forename \n")
                    builder.append("Surname $surname \n")
                    builder.append("Address $address \n")
                    builder.append("Post Code $postCode \n")
                    builder.append("Home Phone $home \n")
                    builder.append("Mobile $mobile \n")
                    builder.append("Email $email \n")
                    MaterialDialog(activity as MainActivity)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .icon(R.drawable.ic_loyalty)
                        .title(R.string.update_loyalty)
                        .message(text = builder)
                        .positiveButton(R.string.change_details) {
                            // This branch leaves loyaltyArray and the loyalty status untouched.
                            root.findNavController().navigate(R.id.MenuToUpdateLoyalty)
                        }
                        .negativeButton(R.string.ok) {
                            // Confirming posts the card number to the update endpoint, then clears
                            // the status and the shared array, so a later emission starts from an
                            // empty array.
                            val cardNo = loyaltyArray[0].cardNo
                            volleyUrl =
                                "https://orders.venue.example/updateloyalty.php?id=$cardNo"
                            runVolley(volleyUrl)
                            viewModel.loyaltyStatus(false)
                            loyaltyArray.clear()
                        }
                        .show()
                } else {
                    // nameDisplayed is shared state. Once it is true this dialog is skipped, and
                    // loyaltyArray and the status are not cleared here until something else resets
                    // the flag.
                    if (!nameDisplayed) {
                        nameDisplayed = true
                        val builder = StringBuilder()
                        val forename = loyaltyArray[0].forename
                        val surname = loyaltyArray[0].surname
                        builder.append("Customer is $forename $surname")
                        MaterialDialog(activity as MainActivity)
                            .icon(R.drawable.ic_loyalty)
                            .title(R.string.loyalty_customer)
                            .message(text = builder)
                            .positiveButton(R.string.ok) {}
                            .show()
                        viewModel.loyaltyStatus(false)
                        loyaltyArray.clear()
                    }
                }
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Uses the whole display width from system resources, not the fragment's own width. For
        // example, 1080 px falls in the second band and gives floor(1080 / 250) = 4 columns, and
        // 1920 px gives floor(1920 / 384) = 5.
        val width = Resources.getSystem().displayMetrics.widthPixels

        // Column count scales with the screen width
        val noOfColumns = when {
            width < 601 -> {
                Math.floor(width / 160.toDouble())
            }
            width < 1081 -> {
                Math.floor(width / 250.toDouble())
            }
            width < 1201 -> {
                Math.floor(width / 300.toDouble())
            }
            width < 1921 -> {
                Math.floor(width / 384.toDouble())
            }
            else -> {
                Math.floor(width / 500.toDouble())
            }
        }

        // A new GridLayoutManager replaces the old one on each resume, so a change of width is
        // picked up.
        binding.rvMenu.layoutManager = GridLayoutManager(appContext, noOfColumns.toInt())
        // The view keeps its decoration across resumes, so it is added only once.
        if (binding.rvMenu.itemDecorationCount == 0) {
            // The decoration keeps the column count it was built with on the first resume, even if
            // a later resume computes a different count.
            binding.rvMenu.addItemDecoration(GridItemDecoration(10, noOfColumns.toInt()))
        }
        // A fresh adapter is attached on each resume, and setMenuList is called only after it is
        // set on the view.
        val menuAdapter = MenuGridRecyclerAdapter(this)
        binding.rvMenu.adapter = menuAdapter
        menuAdapter.setMenuList()

        binding.fabOrderScreen.setOnClickListener {
            view?.findNavController()?.navigate(R.id.MenuToSummary)
        }
    }

    /**
     * Called by the adapter with the name of the tapped menu.
     */
    override fun onMenuItemClick(menuName: String) {
        val menuDetails = getMenuValuesMenu(menuName)
        // The area parameter is the menu's keyboard name in upper case. It would read null in the
        // URL if menuKeyboard were null.
        val keyboardUrl =
            "https://orders.venue.example/keyboard.php?loc=$pickedLoc&area=${
                menuDetails?.menuKeyboard?.uppercase()
            }"
        // Throws if getMenuValuesMenu returns null or the menu has no display name. That happens
        // after the URL is built but before any request is made, and after this line menuDetails
        // is non-null for the lines below.
        menuChosen = menuDetails?.menuDisplay!!.uppercase()
        keyboardVolley(keyboardUrl)
        // A new menu starts a new order pass, so the food flag and the shared print list are reset
        // before the keyboard screen opens.
        foodOrder = false
        printArray.clear()
        menuType = menuDetails.menuCategory
        viewModel.deleteKeyboard()
        view?.hideKeyboard()

        view?.findNavController()?.navigate(R.id.SelectionToKeyboard)
    }
}
