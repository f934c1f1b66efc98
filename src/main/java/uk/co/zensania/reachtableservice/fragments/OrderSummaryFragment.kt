/*
 * Shows the selected table's orders and total, and drives printing, payment and table closing.
 * Buttons start work through the view model, and the results come back on LiveData observers.
 * State passes between them through file-level and shared flags such as printClicked, payClicked,
 * printSent, printFail, paymentTaken and payOrPrint. Print settles a loyalty number, then sends
 * the product list and, where needed, a food list. Pay prints if required, offers payment options,
 * adds a summary row to printAllArray and prints it. A true paySuccess then closes the table, and
 * failure dialogs reset the flags so the buttons work again.
 */
package uk.co.zensania.reachtableservice.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.api.SumUpLogin
import com.sumup.merchant.reader.api.SumUpPayment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.UUID
import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.adapters.OrderSummaryAdapter
import uk.co.zensania.reachtableservice.adapters.SameAgainListener
import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.databinding.FragmentOrderSummaryBinding
import uk.co.zensania.reachtableservice.errorUrl
import uk.co.zensania.reachtableservice.FOOD
import uk.co.zensania.reachtableservice.PRODS
import uk.co.zensania.reachtableservice.findLoyaltyVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.*
import uk.co.zensania.reachtableservice.utils.NetworkHelper
import uk.co.zensania.reachtableservice.utils.PaymentPrintRows

/**
 * Shared at file level so that the tablePayment observer and payOrder can read its item count. It
 * is replaced with a new adapter on every resume.
 */
var osAdapter: OrderSummaryAdapter? = null
/**
 * Read right after viewModel.getPrintOrder or checkPrintRequired to decide whether anything goes
 * to the printer. It is cleared on each resume, after a paid print and by the failure dialogs.
 */
var yesPrintOrder = false
/**
 * Stops a second tap on Print while a print is pending. It is cleared on resume and when a print
 * or card failure dialog is acknowledged.
 */
var printClicked = false
/**
 * Stops a second tap on Pay. It is cleared on resume, by Cancel in the payment dialog and by the
 * failure dialogs.
 */
var payClicked = false
/**
 * Holds the last non-NONE value from tablePayment. reprintPayOrder uses it as the payment label on
 * the summary row.
 */
var paymentErrorType = "NONE"

class OrderSummaryFragment: Fragment(), SameAgainListener {

    private var _binding: FragmentOrderSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Produces the pound-prefixed total shown in tvTotal; for example, 12.5 becomes £12.50. Other
     * methods turn that text back into a number by removing £, so this pattern and those
     * replacements must stay in step.
     */
    private val df = DecimalFormat("£#0.00")
    /**
     * Filled by the orders observer. It reaches the adapter only in onResume, so later emissions
     * update this field and not the list on screen.
     */
    private var fullOrders: List<FullOrder> = emptyList()
    private var tableOpen: Boolean = false
    private var foodPrinted: Boolean = false
    private var hasOtherOrders: Int = 0
    /**
     * Zero-based index of the option picked in the payment dialog.
     */
    private var paymentType: Int = 0
    /**
     * Initial selection in the payment dialog: 0 for cash, 1 for card, 2 for loyalty.
     */
    private var defaultIndex: Int = 0
    private var volleyUrl: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        _binding = FragmentOrderSummaryBinding.inflate(inflater, container,false)
        val view = binding.root

        // Resets the shared total before the view model reports a new one.
        orderTotal = 0.00

        viewModel.otherOrders.observe(viewLifecycleOwner,  {
            if (it != null) {
                hasOtherOrders = it
            }
        })

       viewModel.openTable.observe(viewLifecycleOwner, {
           if (it != null) {
               tableOpen = it

               // Print is enabled only while the view model reports the table as open.
               binding.butPrint.isEnabled = tableOpen
           }
        })

        viewModel.tablePayment.observe(viewLifecycleOwner, {
            if (it != null) {
                // Any value other than NONE turns Pay into a reprint button and disables Print.
                // The Pay click handler compares the button text with but_pay to choose between
                // payOrder and reprintPayOrder, so the label also carries state.
                if (it != "NONE") {
                    paymentErrorType = it
                    binding.butPrint.isEnabled = false
                    // If the adapter exists but has no rows, Pay is left as it is. If there is no
                    // adapter yet, Pay is switched to reprint anyway.
                    if (osAdapter != null) {
                        if (osAdapter!!.itemCount > 0) {
                            binding.butPay.isEnabled = true
                            binding.butPay.text = getString(R.string.but_reprint)
                        }
                    } else {
                        binding.butPay.isEnabled = true
                        binding.butPay.text = getString(R.string.but_reprint)
                    }
                } else {
                    binding.butPay.isEnabled = true
                    binding.butPay.text = getString(R.string.but_pay)
            }
        }
        })

        viewModel.orders.observe(viewLifecycleOwner, {
            if (it != null) {
                fullOrders = it
            }
        })

        // True means the payment receipt printed, so the table is closed. False is also posted as
        // a reset by many methods, so it acts only when a print was sent and failed, or when a
        // card payment failed; a print failure takes precedence.
        viewModel.paySuccess.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it) {
                    finishPrintingSuccess()
                } else {
                    if (printSent && printFail) {
                        printErrorMessage()
                    } else {
                        if (cardPaymentFailed) {
                            cardPaymentFailed()
                        }
                    }
                }
            }
        })

        // When printFood and foodOrder are both set, the first true sends the FOOD list and marks
        // it printed. The next true then records the print and opens the payment dialog. In every
        // other case the first true goes straight to the payment dialog.
        viewModel.payPrintSuccess.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it) {
                    if (printFood) {
                        if (foodOrder) {
                            if (!foodPrinted) {
                                viewModel.printOrders(FOOD, printArray)
                                foodPrinted = true
                            } else {
                                viewModel.printOrder()
                                payPrintSuccess()
                                printSent = false
                            }
                        }  else {
                            viewModel.printOrder()
                            payPrintSuccess()
                            printSent = false
                        }
                    } else {
                        viewModel.printOrder()
                        payPrintSuccess()
                        printSent = false
                    }
                } else {
                    if (printSent && printFail) {
                        printErrorMessage()
                    }
                }
            }
        })

        // Uses the same two-step food handling as payPrintSuccess. Whenever foodOrder is set, the
        // foodordered request is posted for the table before printSuccess finishes the job.
        viewModel.printSuccess.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it) {
                    if (printFood) {
                        if (foodOrder) {
                            if (!foodPrinted) {
                                viewModel.printOrders(FOOD, printArray)
                                foodPrinted = true
                                volleyUrl = "https://orders.example/foodordered.php?loc=$pickedLoc&tableno=$selectedTable"
                                runVolley(volleyUrl)
                            } else {
                                volleyUrl = "https://orders.example/foodordered.php?loc=$pickedLoc&tableno=$selectedTable"
                                runVolley(volleyUrl)
                                printSuccess()
                                printSent = false
                            }
                        } else {
                            printSuccess()
                            printSent = false
                        }
                    } else {
                        if (foodOrder) {
                            volleyUrl = "https://orders.example/foodordered.php?loc=$pickedLoc&tableno=$selectedTable"
                            runVolley(volleyUrl)
                        }
                        printSuccess()
                        printSent = false
                    }
                } else {
                    if (printSent && printFail) {
                        printErrorMessage()
                    }
                }
            }
        })

        viewModel.payPrintError.observe(viewLifecycleOwner, {
            if (it != null) {
                // Any true value shows the print error dialog, whatever printSent holds.
                if (it == true) {
                    printErrorMessage()
                    printSent = false
                }
            }
        })

        // Each new view starts with no food in the order.
        foodOrder = false

        return view
    }

    override fun onResume() {
        super.onResume()

        // Coming back to this screen, including from the find-loyalty or split screens, clears the
        // click guards and print flags so both buttons can be used again.
        foodPrinted = false
        yesPrintOrder = false
        printClicked = false
        payClicked = false
        printSent = false
        printError = false
        if (!paymentTaken) {
            paymentTaken = false
        }
        // These requests answer through the observers registered in onCreateView. Fields such as
        // tableOpen are therefore updated later, not by the time the next lines run.
        viewModel.findOrder()
        viewModel.checkOpenTable()
        viewModel.checkTablePayment()

        viewModel.findOrderTotal()

        binding.rvOrders.layoutManager = LinearLayoutManager(context)

        // The file-level osAdapter points to this new adapter from here on.
        osAdapter = OrderSummaryAdapter(this)
        binding.rvOrders.adapter = osAdapter
        binding.tvTable.text = getString(R.string.summary_table_name, selectedTable.toString())

        viewModel.orderTotal.observe(viewLifecycleOwner, {
            if (it != null) {
                // This text is later parsed back as the amount to charge.
                binding.tvTotal.text = df.format(it)
            }
        })

        // SumUp needs a session before checkout. Login uses REQUEST_CODE_LOGIN; checkout in
        // cardPayment uses REQUEST_CODE_PAYMENT.
        if (cardMachine == getString(R.string.machine_type_sumup)){
            if (SumUpAPI.isLoggedIn()) {
                SumUpAPI.prepareForCheckout()
            } else {
                val token =
                    SumUpLogin
                        .builder("YOUR_SUMUP_AFFILIATE_KEY")
                        .build()
                SumUpAPI.openLoginActivity(activity as MainActivity, token, REQUEST_CODE_LOGIN)
                SumUpAPI.prepareForCheckout()
            }
        }

        // Hands over the list that the orders observer has cached up to this point.
        osAdapter!!.setOrders(fullOrders)

        // preference file and key are the numeric resource ids as text
        val prefPayment = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)

        // With no card machine the default is cash. Otherwise it is the saved choice, falling back
        // to card when nothing is saved. Any label that is not cash, card or loyalty selects cash.
        var defaultPayment: String = getString(R.string.but_cash)
        if (cardMachine == getString(R.string.machine_type_none)) {
            defaultPayment = getString(R.string.but_cash)
        } else {
            defaultPayment = prefPayment.getString("2131886341", getString(R.string.but_card)).toString()
        }

        if (defaultPayment == getString(R.string.but_cash)){
            defaultIndex = 0
        } else if (defaultPayment == getString(R.string.but_card)) {
            defaultIndex = 1
        } else if (defaultPayment == getString(R.string.but_loyalty)) {
            defaultIndex = 2
        } else {
            defaultIndex = 0
        }

        // Hides the keyboard, then leaves through the activity's back handling.
        binding.fabMainMenu.setOnClickListener {
            view?.hideKeyboard()
            requireActivity().onBackPressed()
        }

        binding.butPrint.setOnClickListener {

            if (NetworkHelper.isNetworkConnected(appContext)) {

                if ( !printClicked) {
                    paymentTaken = false
                    printClicked = true
                    // A positive findLoyaltyNo is a customer picked on the find-loyalty screen. It
                    // becomes loyaltyNo, is stored and sent with the table, then cleared so it is
                    // used only once.
                    if ((findLoyaltyNo > 0)) {
                        loyaltyNo = findLoyaltyNo
                        viewModel.updateLoyalty(loyaltyNo!!)
                        runVolley("https://orders.example/tableupdate.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
                        printOrder(getString(R.string.printtype_print))
                        findLoyaltyNo = 0
                    } else {
                        // Only a loyaltyNo of exactly 0 asks for a number. Null or any other value
                        // prints straight away.
                        if (loyaltyNo == null || loyaltyNo != 0) {
                            printOrder(getString(R.string.printtype_print))
                        } else {
                            // Pay is disabled while the loyalty dialog is open.
                            binding.butPay.isEnabled = false
                            MaterialDialog(activity as MainActivity)
                                    .cancelable(false)
                                    .cancelOnTouchOutside(false)
                                    .icon(res = R.drawable.ic_loyalty)
                                    .title(R.string.but_notes)
                                    .message(text = getString(R.string.loyalty_message))
                                    .input(hint = getString(R.string.hint_loyalty_number), inputType = InputType.TYPE_CLASS_NUMBER, maxLength = 10, allowEmpty = true)
                                    .positiveButton(R.string.ok) {
                                        // A typed number is stored and sent with the table. Text
                                        // that does not fit in an Int, such as 9999999999, makes
                                        // toInt throw.
                                        if (it.getInputField().text.toString().isNotEmpty()) {
                                            loyaltyNo = it.getInputField().text.toString().toInt()
                                            viewModel.updateLoyalty(loyaltyNo!!)
                                            runVolley("https://orders.example/tableupdate.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
                                        } else {
                                            loyaltyNo = 4
                                            viewModel.updateLoyalty(loyaltyNo!!)
                                            runVolley("https://orders.example/tableupdate.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
                                        }
                                        // Unless 0 was typed, loyaltyNo is now non-zero, so later
                                        // prints skip this prompt.
                                        printOrder(getString(R.string.printtype_print))
                                        it.dismiss()
                                    }
                                    .negativeButton(R.string.but_find_loyalty) {
                                        // Find loyalty leaves printClicked set. onResume clears it
                                        // when this screen shows again, and Print can then take
                                        // the findLoyaltyNo branch.
                                        findLoyaltyNo=0
                                        viewModel.findLoyaltyFound(false)
                                        findLoyaltyVolley("https://orders.example/findloyalty.php")
                                        view?.findNavController()?.navigate(R.id.SummaryToFindLoyalty)
                                    }

                                    .show()
                        }
                    }
                }
            } else {
                MaterialDialog(activity as MainActivity)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .icon(res = R.drawable.ic_wifi_off)
                    .title(R.string.print)
                    .message(text = appContext.getString(R.string.toast_no_network))
                    .positiveButton(R.string.ok) {
                    }
                    .show()
            }
        }

        binding.butLayAway.setOnClickListener {
            initialiseTables()
        }


        binding.butNotes.setOnClickListener {
            MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_notes)
                .title(R.string.but_notes)
                .message(text = getString(R.string.notes))
                .input(hint = getString(R.string.notes), maxLength = 240, allowEmpty = true)
                .positiveButton(R.string.but_save) {
                    storeNotes(it.getInputField().text.toString())
                    it.dismiss()
                }
                .show()
        }

        binding.butPay.setOnClickListener {

            if (NetworkHelper.isNetworkConnected(appContext)) {
                // Pay stays disabled after a tap until a dialog or observer enables it again.
                if ( !payClicked ) {
                    payClicked = true
                    binding.butPay.isEnabled = false
                    // The button text set by the tablePayment observer chooses between a first
                    // payment and a reprint.
                    if (binding.butPay.text.toString() == getString(R.string.but_pay)){
                        payOrder()
                    } else {
                        reprintPayOrder()
                    }
                }

            } else {
                MaterialDialog(activity as MainActivity)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .icon(res = R.drawable.ic_wifi_off)
                        .title(R.string.print)
                        .message(text = appContext.getString(R.string.toast_no_network))
                        .positiveButton(R.string.ok) {
                        }
                        .show()
            }
        }
    }

    /**
     * Reprints a payment receipt for a table that tablePayment reports with a value other than
     * NONE. paymentTaken is set, so a failed print leads to finishPrintingError instead of
     * resetting the buttons. The summary row uses paymentErrorType with the shown total.
     */
    private fun reprintPayOrder() {
        printArray.clear()
        viewModel.checkPrintRequired()
        viewModel.fullPrint()
        paymentTaken=true
        val printSummary = PaymentPrintRows(paymentErrorType, binding.tvTotal.text.toString())
        printAllArray.add(printSummary)
        // Reset before sending. A later true on paySuccess closes the table through
        // finishPrintingSuccess.
        viewModel.paySuccess(false)

        payOrPrint = getString(R.string.printtype_pay)

        viewModel.printOrders(PRODS, printAllArray)

    }

    override fun amend(orderNo: Int) {

        // Stored in the shared amendOrder before the amend screen opens.
        amendOrder = orderNo

        view?.findNavController()?.navigate(R.id.OrderSummaryToAmend)
    }

    internal fun printOrder(printType: String) {
        // Print is disabled first. If no bar printer is set, the error toast appears and the
        // button stays disabled, with printClicked still set, until the next resume.
        binding.butPrint.isEnabled = false

        if (barPrinter.trim().isEmpty()) {
            DynamicToast.Config.getInstance()
                .setTextSize(26)
                .apply()
            DynamicToast.makeError(appContext, getString(R.string.toast_no_printer), Toast.LENGTH_LONG).show()
            DynamicToast.Config.getInstance().reset()

        } else {
            // The foodordered request is posted whenever a printer is set, before yesPrintOrder is
            // checked.
            volleyUrl = "https://orders.example/foodordered.php?loc=$pickedLoc&tableno=$selectedTable"
            runVolley(volleyUrl)
            printArray.clear()
            viewModel.getPrintOrder()
            // If yesPrintOrder is false after getPrintOrder, nothing is sent, so no print result
            // follows.
            if (yesPrintOrder) {
                payOrPrint = printType
                // printSuccess is reset before sending. printType is kept in payOrPrint for the
                // error dialog, which re-enables Print only for print and payprint jobs.
                viewModel.printSuccess(false)
                viewModel.printOrders(PRODS, printArray)
            }
        }
    }

    /**
     * Starts a first payment. With no bar printer an error is shown, and an empty order closes the
     * table. Otherwise checkPrintRequired decides whether unprinted items are printed first with
     * the payprint type or the payment dialog opens now.
     */
    private fun payOrder() {
        if (barPrinter.trim().isEmpty()) {
            DynamicToast.Config.getInstance()
                .setTextSize(26)
                .apply()
            DynamicToast.makeError(appContext, getString(R.string.toast_no_printer), Toast.LENGTH_LONG).show()
            DynamicToast.Config.getInstance().reset()

        } else {
            if (osAdapter!!.itemCount == 0) {

                noOrder()

            } else {

                printArray.clear()
                viewModel.checkPrintRequired()
                if (!yesPrintOrder) {

                    // With nothing new to print, an earlier error-type job is reprinted from
                    // printAllArray instead of asking for payment again.
                    if (payOrPrint == appContext.getString(R.string.printtype_error)) {
                        finishPrintingError()
                    } else {
                        payPrintSuccess()
                    }

                } else {
                    if ((findLoyaltyNo > 0)) {
                        loyaltyNo = findLoyaltyNo
                        viewModel.updateLoyalty(loyaltyNo!!)
                        runVolley("https://orders.example/tableupdate.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
                        printOrder(getString(R.string.printtype_payprint))
                        findLoyaltyNo = 0
                    } else {
                        if (loyaltyNo == null || loyaltyNo != 0) {
                            printOrder(getString(R.string.printtype_payprint))
                        } else {
                            MaterialDialog(activity as MainActivity)
                                    .cancelable(false)
                                    .cancelOnTouchOutside(false)
                                    .icon(res = R.drawable.ic_loyalty)
                                    .title(R.string.but_notes)
                                    .message(text = getString(R.string.loyalty_message))
                                    .input(hint = getString(R.string.hint_loyalty_number), inputType = InputType.TYPE_CLASS_NUMBER, maxLength = 10, allowEmpty = true)
                                    .positiveButton(R.string.ok) {
                                        // Unlike the Print button, an empty entry here leaves
                                        // loyaltyNo at 0.
                                        if (it.getInputField().text.toString().isNotEmpty()) {
                                            loyaltyNo = it.getInputField().text.toString().toInt()
                                            viewModel.updateLoyalty(loyaltyNo!!)
                                            runVolley("https://orders.example/tableupdate.php?loc=$pickedLoc&tableno=$selectedTable&loyaltyno=$loyaltyNo")
                                        }
                                        printOrder(getString(R.string.printtype_payprint))
                                        it.dismiss()
                                    }
                                    .negativeButton(R.string.but_find_loyalty) {
                                        findLoyaltyNo=0
                                        viewModel.findLoyaltyFound(false)
                                        findLoyaltyVolley("https://orders.example/findloyalty.php")
                                        view?.findNavController()?.navigate(R.id.SummaryToFindLoyalty)
                                    }
                                    .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes a print job: the LiveData is reset so the value is not handled again, the view
     * model records the print, initialiseTables runs and the print list is cleared.
     */
    private fun printSuccess() {
        viewModel.printSuccess(false)
        viewModel.printOrder()
        initialiseTables()
        printArray.clear()
    }

    /**
     * Opens the payment options. Because of waitForPositiveButton, the choice is handled only when
     * OK is pressed. Index 0 is cash and shows change, 1 charges the card machine, 3 opens the
     * split dialog, and any other index, such as 2 for loyalty, is recorded and the receipt
     * printed at once.
     */
    private fun payPrintSuccess() {
        viewModel.payPrintSuccess(false)

        printArray.clear()
        yesPrintOrder = false

        viewModel.fullPrint()

        MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_payment)
                .title(R.string.payment_options)
                .message(text = getString(R.string.payment_message))
                .listItemsSingleChoice(R.array.payment_options, initialSelection = defaultIndex, waitForPositiveButton = true)  { dialog, index, text ->
                    paymentChoice = text.toString()
                    paymentType = index

                    when {
                        paymentType == 0 -> {
                            paymentTaken = false
                            // The shown total is parsed back; for example, £12.50 becomes 12.5.
                            cashChange( binding.tvTotal.text.toString().replace("£", "").toDouble() )
                        }
                        paymentType == 1 -> {
                            summaryTotal = binding.tvTotal.text.toString().replace("£", "").toDouble()

                            if (cardMachine == getString(R.string.machine_type_none)) {
                                DynamicToast.Config.getInstance()
                                        .setTextSize(26)
                                        .apply()
                                DynamicToast.makeError(
                                    appContext,
                                    getString(R.string.toast_card_type),
                                    Toast.LENGTH_LONG
                                ).show()
                                DynamicToast.Config.getInstance().reset()
                            } else {
                                if (cardMachine == getString(R.string.machine_type_none)) {
                                    DynamicToast.Config.getInstance()
                                            .setTextSize(26)
                                            .apply()
                                    DynamicToast.makeError(
                                        appContext,
                                        getString(R.string.toast_card_type),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    DynamicToast.Config.getInstance().reset()
                                } else {
                                    // paymentTaken is left false here, because the card result
                                    // comes back to the activity.
                                    paymentTaken = false
                                    cardPayment(
                                        binding.tvTotal.text.toString().replace("£", "").toDouble(),
                                        getString(R.string.card_card)
                                    )
                                }
                            }
                        }
                        // Split payment hands the order to the split screen without changing
                        // paymentTaken.
                        paymentType == 3 -> {
                            splitPrinting()
                        }
                        else -> {
                            // These options need no device: payment details and the order payment
                            // are posted, the summary row is added and the receipt is printed.
                            payDetails(paymentChoice, binding.tvTotal.text.toString())
                            printAllArray.add(PaymentPrintRows(paymentChoice, binding.tvTotal.text.toString()))
                            paymentTaken = true
                            runVolley("https://orders.example/tableorderpay.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$payOrderNo&payment=$paymentChoice")
                            finishPrinting()
                        }
                    }
                dialog.dismiss()
                }
                .positiveButton(R.string.ok)
                .negativeButton(R.string.cancel) {
                    // Cancel re-enables Pay so another option can be chosen.
                    payClicked = false
                    binding.butPay.isEnabled = true
                }
                .show()
    }

    /**
     * Split options are zero-based, so index 1 (the initial selection) means a split into 2.
     * splitLoop starts at the same count, and the last split's paid flag is cleared.
     */
    private fun splitPrinting() {
        MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_payment)
                .title(R.string.payment_options)
                .message(text = getString(R.string.payment_message))
                .listItemsSingleChoice(R.array.split_options, initialSelection = 1, waitForPositiveButton = true)  { dialog, index, _ ->
                    splitNumber = index + 1
                    splitLoop = index + 1
                    // Resets the split result before the split screen opens.
                    viewModel.paySplitSuccess(false)
                    view?.findNavController()?.navigate(R.id.OrderSummaryToSplitOrder)
                    dialog.dismiss()
                }
                .positiveButton(R.string.ok)
                .show()
    }

    /**
     * Empty notes never reach the view model, so saving an empty dialog stores nothing.
     */
    internal fun storeNotes(notes: String) {
        if (notes.isNotEmpty()) {
            viewModel.storeNotes(notes)
        }
    }

    /**
     * Prints the payment receipt. printArray becomes a copy of printAllArray, so clearing
     * printArray later leaves printAllArray intact. paySuccess is reset first, and its next true
     * closes the table. When offline, nothing is sent and a dialog is shown instead.
     */
    private fun finishPrinting() {
        if (NetworkHelper.isNetworkConnected(appContext)) {
            viewModel.paySuccess(false)
            payOrPrint = getString(R.string.printtype_pay)
            printArray = printAllArray.toMutableList()

            viewModel.printOrders(PRODS, printArray)

        } else {
            MaterialDialog(activity as MainActivity)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .icon(res = R.drawable.ic_wifi_off)
                    .title(R.string.print)
                    .message(text = appContext.getString(R.string.toast_no_network))
                    .positiveButton(R.string.ok) {
                    }
                    .show()
        }
    }

    /**
     * Shows a warning, then reprints the receipt list with the error print type. It is reached
     * after a failed print once payment was taken, or from payOrder when nothing new needs
     * printing.
     */
    private fun finishPrintingError() {
        DynamicToast.Config.getInstance()
            .setTextSize(26)
            .apply()
        DynamicToast.makeWarning(appContext, getString(R.string.toast_reprinting), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
        viewModel.paySuccess(false)
        payOrPrint = getString(R.string.printtype_error)
        printArray = printAllArray.toMutableList()

        viewModel.printOrders(PRODS, printArray)
    }

    /**
     * Runs when paySuccess is true. The table is closed on the server and in the view model, and
     * printAllArray is emptied so the next receipt starts with no rows.
     */
    private fun finishPrintingSuccess() {
        runVolley("https://orders.example/tableclose.php?loc=$pickedLoc&tableno=$selectedTable")
        viewModel.payOrder()
        viewModel.paySuccess(false)
        viewModel.initialiseTables()
        initialiseTables()
        printAllArray.clear()
        printSent = false
    }

    /**
     * Counts the adapter rows and closes the table on the server only when there are none.
     * payOrder calls it when itemCount is 0.
     */
    private fun noOrder() {
        var noOfOrders = 0
        for (order in osAdapter!!.items){
            noOfOrders++
        }

        if (noOfOrders == 0) {

            runVolley("https://orders.example/tableclose.php?loc=$pickedLoc&tableno=$selectedTable")
            initialiseTables()

        }
    }

    /**
     * Resets card state before each attempt, so a failure left over from an earlier attempt is not
     * reported again. The result of checkout comes back to the activity with REQUEST_CODE_PAYMENT.
     */
    private fun cardPayment(amountPaid: Double, type: String) {
        cardType = type
        cardCall = getString(R.string.print_summary)
        payOrPrint = getString(R.string.printtype_pay)
        cardPaymentFailed = false
        cardPaymentMessage = ""
        paymentTaken = false

        if (cardMachine == getString(R.string.machine_type_sumup)) {
            if (SumUpAPI.isLoggedIn()) {
                // The total is read again from tvTotal and reformatted for the summary row. The
                // amount sent to SumUp is amountPaid rounded to two places with HALF_UP; for
                // example, 12.345 becomes 12.35.
                val formattedTotal = df.format(binding.tvTotal.text.toString().replace("£", "").toDouble())

                printAllArray.add(PaymentPrintRows(paymentChoice, formattedTotal))

                SumUpAPI.prepareForCheckout()

                val payment = SumUpPayment.builder()
                    .total(BigDecimal.valueOf(amountPaid).setScale(2, RoundingMode.HALF_UP))
                    .currency(SumUpPayment.Currency.GBP)
                    .title("Drinks $pickedLoc")
                    .foreignTransactionId(UUID.randomUUID().toString())
                    .skipSuccessScreen()
                    .build()

                SumUpAPI.checkout(activity as MainActivity, payment, REQUEST_CODE_PAYMENT)
            } else {
                // Card Not Logged In Error
                DynamicToast.Config.getInstance()
                    .setTextSize(26)
                    .apply()
                DynamicToast.makeError(
                    appContext,
                    getString(R.string.toast_card_not_logged_in) + SumUpAPI.Response.MESSAGE,
                    Toast.LENGTH_LONG
                ).show()
                DynamicToast.Config.getInstance().reset()

                // The failure is reported to the error endpoint before the login screen opens.
                errorUrl = "https://orders.example/error.php?loc=$pickedLoc&tableno=$selectedTable&server=$server&terminal=$terminal&message=" + "Card not logged in"
                runVolley(errorUrl)

                val token =
                    SumUpLogin
                        .builder("YOUR_SUMUP_AFFILIATE_KEY")
                        .build()
                SumUpAPI.openLoginActivity(activity as MainActivity, token, REQUEST_CODE_LOGIN)
                SumUpAPI.prepareForCheckout()
            }
        }
    }

    /**
     * Shows the change due for each amount in change_list, starting from the first that covers the
     * total. If the list held 5, 10, 20 and 50 and the total were 12.5, the scan would stop at
     * index 2, and the dialog would show change for £20.00 as £7.50 and for £50.00 as £37.50. A
     * total above every value gives an empty message.
     */
    private fun cashChange(orderTotal: Double) {
        val dArray = ArrayList<Double>()
        val sArray = appContext.resources.getStringArray(R.array.change_list)
        for (string in sArray) {
            dArray.add(string.toDouble())
        }

        var paid = 0
        for (money in dArray) {
            if (money >= orderTotal) {
                break
            }
            paid += 1
        }

        var moneyChange = StringBuilder()
        for (pay in paid until dArray.size) {
            moneyChange.append("change for ${ df.format(dArray[pay]) } is ${ df.format(dArray[pay] - orderTotal) } \n")
        }
        MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_payment)
                .title(R.string.payment_options)
                .message(text = moneyChange)
                .positiveButton(R.string.ok) {
                    // OK records the cash payment and prints the receipt.
                    payDetails( paymentChoice, binding.tvTotal.text.toString())
                    printAllArray.add(PaymentPrintRows(paymentChoice, binding.tvTotal.text.toString()))
                    paymentTaken = true
                    finishPrinting()
                }
                .show()

        // Posted as soon as the dialog is shown, without waiting for OK.
        runVolley("https://orders.example/tableorderpay.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$payOrderNo&payment=$paymentChoice")
    }

    /**
     * Shows the print failure using errorReport and errorArea. If payment was already taken, OK
     * reprints the receipt. Otherwise OK clears the click and print flags and re-enables Print
     * when the failed job was a print or payprint.
     */
    private fun printErrorMessage() {
        MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_payment)
                .title(R.string.print)
                .message(text = getString(R.string.print_fail_new, errorReport.toString(), errorArea))
                .positiveButton(R.string.ok) {
                    if (paymentTaken) {
                        finishPrintingError()
                        printSent = false
                    } else {
                        if (payOrPrint == getString(R.string.printtype_print) || payOrPrint == getString(R.string.printtype_payprint)){
                            binding.butPrint.isEnabled = true
                        }
                        viewModel.paySuccess(false)
                        yesPrintOrder = false
                        printClicked = false
                        payClicked = false
                        printSent = false
                        printFail = false
                    }
                }
                .show()
        // Pay is enabled as soon as the dialog appears, before OK is pressed.
        binding.butPay.isEnabled = true
    }

    /**
     * Shows cardPaymentMessage. OK clears the flags, including cardPaymentFailed, so the
     * paySuccess observer does not show this dialog again for the same failure.
     */
    private fun cardPaymentFailed() {
        MaterialDialog(activity as MainActivity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .icon(res = R.drawable.ic_payment)
                .title(R.string.card_failure)
                .message(text = cardPaymentMessage)
                .positiveButton(R.string.ok) {
                    viewModel.paySuccess(false)
                    yesPrintOrder = false
                    printClicked = false
                    payClicked = false
                    printSent = false
                    printFail = false
                    cardPaymentFailed = false
                }
                .show()
        binding.butPay.isEnabled = true
    }

    private fun payDetails(paymentType: String, paymentAmount: String) {
        // For example, £12.50 is sent as amount=12.5, together with the current loyaltyNo.
        val amount = paymentAmount.replace("£","").toDouble()

        runVolley("https://orders.example/payment.php?loc=${pickedLoc}&server=$server&tableno=${selectedTable}&loyaltyno=$loyaltyNo&amount=$amount&paymenttype=$paymentType")
    }
}
