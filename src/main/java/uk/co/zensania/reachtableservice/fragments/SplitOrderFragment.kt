/*
 * Splits a table's order among customers, lets staff drag rows between customer sections, totals
 * each section and takes payment one customer at a time. Rows arrive from viewModel.splitOrders
 * and are laid out as splitNumber header rows followed by the products. The totals button rewrites
 * each header with its customer's sum. Paying a customer moves that customer's products into
 * paidProductsArray and printSplitArray and keeps all other rows in newWholeArray. Printing, order
 * removal and table closing then go through viewModel and runVolley. Top-level flags shared with
 * other code (splitMiddle, splitFail, paidCount, printSent) decide how the observers rebuild the
 * list when a payment or print succeeds or fails. rotateArray carries the rows across onPause and
 * onResume.
 */
package uk.co.zensania.reachtableservice.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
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
import uk.co.zensania.reachtableservice.adapters.SimpleItemTouchHelperCallback
import uk.co.zensania.reachtableservice.adapters.SplitOrderAdapter
import uk.co.zensania.reachtableservice.adapters.TotalClickListener
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.database.SplitRemove
import uk.co.zensania.reachtableservice.databinding.FragmentSplitOrderBinding
import uk.co.zensania.reachtableservice.errorUrl
import uk.co.zensania.reachtableservice.PRODS
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.*
import androidx.fragment.app.Fragment

/**
 * Top-level and assigned in onResume; reading it before the first onResume throws
 * UninitializedPropertyAccessException.
 */
lateinit var soAdapter: SplitOrderAdapter

class SplitOrderFragment : Fragment(), TotalClickListener {

    private var _binding: FragmentSplitOrderBinding? = null
    private val binding get() = _binding!!

    /**
     * Row preselected in the payment dialog: 0 cash, 1 card, 2 loyalty.
     */
    private var defaultIndex = 0
    /**
     * Per-customer totals for customers 1 to 6, filled by setCustTotal from the totals button.
     */
    private var cust1Total = 0.0
    private var cust2Total = 0.0
    private var cust3Total = 0.0
    private var cust4Total = 0.0
    private var cust5Total = 0.0
    private var cust6Total = 0.0
    /**
     * Holds the latest non-null value of viewModel.splitReady.
     */
    private var isSplitOrderDone = false
    private var touchHelper: ItemTouchHelper? = null
    private var wholeArray: MutableList<SplitProducts> = ArrayList()
    /**
     * Adapter rows saved in onPause so onResume can show them again instead of refetching.
     */
    private var rotateArray: MutableList<SplitProducts> = ArrayList()
    /**
     * Index of the option picked in the payment dialog.
     */
    private var paymentType = 0
    /**
     * Formats with a pound sign and two decimals, e.g. 4.5 becomes "£4.50".
     */
    private val df = DecimalFormat("£#0.00")

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSplitOrderBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // A new view starts with no payment in progress and no customers paid.
        splitMiddle = false
        paidCount = 0
        // An empty rotateArray makes onResume load the order from viewModel.
        rotateArray.clear()

        viewModel.splitReady.observe(viewLifecycleOwner) {

            if (it != null) {
                isSplitOrderDone = it
            }
        }

        // On true, paidCount goes up by one; the paid products are removed from the stored order
        // while customers remain, and the table is closed once every customer has paid. For
        // example, with splitNumber 3, the first success removes products and the third closes the
        // table. On false after a print was sent, an error dialog appears and, if a split payment
        // is in progress, the rows are restored.
        viewModel.paySplitSuccess.observe(viewLifecycleOwner) {

            if (it != null) {
                if (it) {
                    paidCount++
                    if(paidCount < splitNumber) {
                        removeProductFromOrder()
                    }
                    if (splitNumber == paidCount) {
                        finishOrder()
                    }
                    wholeArray = newWholeArray.toMutableList()
                    soAdapter.setOrders(wholeArray)
                    printSent = false
                } else {
                    if (printSent) {
                        printErrorMessage()
                        if (splitMiddle) {
                            // A failed split goes back to the snapshot taken before payment and
                            // lowers paidCount by one; otherwise the remaining rows are kept.
                            if (splitFail) {
                                paidCount--
                                wholeArray = failWholeArray.toMutableList()
                                soAdapter.setOrders(wholeArray)
                            } else {
                                wholeArray = newWholeArray.toMutableList()
                                soAdapter.setOrders(wholeArray)
                            }
                        }
                    }
                }
            }
        }

        viewModel.splitOrders.observe(viewLifecycleOwner) {
            if (it != null) {
                if (splitMiddle) {
                    if (splitFail) {
                        paidCount--
                        wholeArray = failWholeArray.toMutableList()
                        soAdapter.setOrders(wholeArray)
                    } else {
                        wholeArray = newWholeArray.toMutableList()
                        soAdapter.setOrders(wholeArray)
                    }
                } else {
                    // Builds numbered headers 1..splitNumber with price 0.0 and puts every product
                    // below them. With splitNumber 2 and products a, b, the list is [C1, C2, a,
                    // b], so all products start under customer 2 until dragged. An empty result
                    // leaves the current rows.
                    if (!it.isEmpty()) {
                        wholeArray.clear()
                        var i = 1
                        while (i <= splitNumber) {
                            val headerData = SplitProducts(
                                null, null, null,
                                getString(R.string.prodtype_customer),
                                i, 0.0, null, null
                            )
                            wholeArray.add(headerData)
                            i++
                        }
                        for (o in it) {
                            wholeArray.add(o)
                        }
                        soAdapter.setOrders(wholeArray)
                    }
                }
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()

        // A new adapter is created on every resume, with this fragment as its TotalClickListener
        // so pay requests come back to payCustomer.
        binding.tableToSplit.text =
            getString(R.string.summary_table_name, selectedTable.toString())
        binding.rvOrders.layoutManager = LinearLayoutManager(context)
        soAdapter = SplitOrderAdapter(this@SplitOrderFragment)
        binding.rvOrders.adapter = soAdapter

        val sharedPref = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)

        // Without a card machine cash is always the default; otherwise the stored payment key is
        // used, falling back to the card label.
        var nextSelect = getString(R.string.but_cash)
        if (cardMachine != getString(R.string.machine_type_none)) {
            nextSelect = sharedPref.getString("2131886341", getString(R.string.but_card)).toString()
        }

        // Any stored value not matching a label falls back to cash.
        when (nextSelect) {
            getString(R.string.but_cash) -> defaultIndex = 0
            getString(R.string.but_card) -> defaultIndex = 1
            getString(R.string.but_loyalty) -> defaultIndex = 2
            else -> defaultIndex = 0
        }
        // A non-empty rotateArray means the fragment is resuming after a pause, so the saved rows
        // are shown without asking viewModel again.
        if (rotateArray.isEmpty()) {
            viewModel.getSplitOrder()
        } else {
            soAdapter.setOrders(rotateArray)
        }
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(soAdapter)

        // The helper is rebuilt for the new adapter so drag moves change soAdapter.items.
        touchHelper = ItemTouchHelper(callback)
        (touchHelper as ItemTouchHelper).attachToRecyclerView(binding.rvOrders)

        binding.butTotals.setOnClickListener {

            // Sum the prices under each customer header row and store them per customer
            var custTotal = 0.0
            var currentCust = 0
            // Rows must stay in header-then-products order. currentCust starts at 0, so the first
            // header flushes a total for customer 0, which setCustTotal ignores. Any products
            // above the first header are also dropped from every total.
            for (row in soAdapter.items) {
                // Example: rows [C1, a 2.0, b 3.0, C2, c 4.0] give cust1Total 5.0 and cust2Total
                // 4.0.
                if (row.productType == getString(R.string.prodtype_customer) && currentCust != row.custNo) {
                    setCustTotal(currentCust, custTotal)
                    custTotal = 0.0
                    currentCust = row.custNo!!
                } else {
                    custTotal += row.productPrice!!
                }
            }
            // Flushes the last customer's sum, since no header follows it.
            setCustTotal(currentCust, custTotal)
            createNewScreenData()
        }
    }

    override fun payCustomer(customer: Int) {
        payCurrent(customer)
    }

    /**
     * Customer numbers outside 1 to 6, including 0, are ignored.
     */
    private fun setCustTotal(custNo: Int, total: Double) {
        when (custNo) {
            1 -> cust1Total = total
            2 -> cust2Total = total
            3 -> cust3Total = total
            4 -> cust4Total = total
            5 -> cust5Total = total
            6 -> cust6Total = total
        }
    }

    /**
     * Keeps row order but replaces each header with a new row of the same type and number whose
     * price is that customer's total. Products are copied unchanged, and a header numbered outside
     * 1 to 6 is left out.
     */
    private fun createNewScreenData() {

        newWholeArray.clear()
        for (row in soAdapter.items) {
            if (row.productType == getString(R.string.prodtype_customer)) {
                when (row.custNo) {
                    1 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust1Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                    2 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust2Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                    3 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust3Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                    4 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust4Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                    5 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust5Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                    6 -> {
                        val totalD = SplitProducts(
                            null, null, null,
                            row.productType, row.custNo, cust6Total, null, null
                        )
                        newWholeArray.add(totalD)
                    }
                }
            } else {
                newWholeArray.add(row)
            }
        }
        wholeArray = newWholeArray.toMutableList()
        soAdapter.setOrders(wholeArray)
    }

    private fun payCurrent(customer: Int) {
        // Without a network connection only a warning dialog is shown, and nothing is changed.
        if (NetworkHelper.isNetworkConnected(appContext)) {
            splitFail = false
            printSplitArray.clear()
            paidProductsArray.clear()
            // Snapshot of the rows before payment, used by the observers to restore the list when
            // the split fails.
            failWholeArray = wholeArray.toMutableList()
            splitMiddle = true
            payOrPrint = getString(R.string.printtype_split)
            printSplitArray.add(
                TablePrintRows(
                    appContext.getString(R.string.summary_table_name, selectedTable.toString())
                )
            )
            // A food header row is added and foodOrder is set only when viewModel reports food
            // items.
            if (viewModel.checkFoodOrder() > 0) {
                printSplitArray.add(
                    FoodPrintRows(
                        "FOOD ORDER"
                    )
                )
                foodOrder = true
            }
            printSplitArray.add(ServerPrintRows("Server: $server"))
            printSplitArray.add(LoyaltyPrintRows("Loyalty No: " + viewModel.getLoyaltyNo()))
            newWholeArray.clear()
            var subTotal = 0.0
            var isPayingCustomer = false
            // isPayingCustomer switches at every header. It is true from the paying customer's header
            // up to the next header. Those products go to the paid and print lists, and the header
            // itself goes nowhere. Every other row goes to newWholeArray, which becomes the list
            // after payment.
            for (o in soAdapter.items) {
                if (o.productType == getString(R.string.prodtype_customer)) {
                    isPayingCustomer = o.custNo == customer
                }
                if (isPayingCustomer) {
                    if (o.productType != getString(R.string.prodtype_customer)) {
                        subTotal += o.productPrice!!
                        paidProductsArray.add(
                            SplitRemove(
                                o.prodId!!,
                                o.productType,
                                o.ordersId,
                                null
                            )
                        )
                        printSplitArray.add(
                            ProductPrintRows(
                                o.productName!!,
                                o.productType,
                                1
                            )
                        )
                    }
                } else {
                    newWholeArray.add(o)
                }
            }
            // The double is converted to BigDecimal and rounded half-even to two places; e.g. 2.5
            // + 3.0 prints "Total  £5.50".
            printSplitArray.add(TotalPrintRows("Total  " + df.format(BigDecimal(subTotal).setScale(2, RoundingMode.HALF_EVEN))))

            // The option at index 3 cannot be picked. Cash goes on to the change dialog, card
            // needs a card machine, and any other option is recorded, printed and applied to the
            // list at once.
            MaterialDialog(activity as MainActivity)
                    .icon(R.drawable.ic_payment)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .title(R.string.payment_options)
                    .message(text = getString(R.string.payment_message))
                    .listItemsSingleChoice(
                            R.array.payment_options,
                            disabledIndices = intArrayOf(3),
                            initialSelection = defaultIndex
                    ) { dialog, index, text ->
                        paymentChoice = text.toString()
                        paymentType = index
                        when (paymentType) {
                            0 -> cashChange(subTotal)
                            1 -> {
                                // splitTotal is set before the card check, so it is stored even
                                // when no machine is configured.
                                splitTotal = subTotal
                                if (cardMachine == getString(R.string.machine_type_none)) {
                                    DynamicToast.Config.getInstance()
                                            .setTextSize(26)
                                            .apply()
                                    DynamicToast.makeError(
                                            appContext,
                                            getString(R.string.toast_card_type),
                                            Toast.LENGTH_LONG
                                    ).show()
                                    DynamicToast.Config.getInstance()
                                            .reset()
                                } else cardPayment(subTotal, getString(R.string.card_card))
                            }
                            else -> {
                                // The amount is sent as the plain double text, e.g. "5.5".
                                payDetails(paymentChoice, subTotal.toString())
                                printSplitArray.add(PaymentPrintRows(paymentChoice, df.format(BigDecimal(subTotal).setScale(2, RoundingMode.HALF_EVEN))))
                                if (splitNumber != paidCount - 1) {
                                    removeProductFromOrder()
                                }
                                wholeArray = newWholeArray.toMutableList()
                                soAdapter.setOrders(wholeArray)
                                finishSplitPrinting()
                                if (splitNumber == paidCount) {
                                    finishOrder()
                                }
                            }
                        }
                        dialog.dismiss()
                    }
                    .positiveButton(R.string.ok)
                    .negativeButton { getString(R.string.cancel) }
                    .show()
            if (splitNumber == paidCount) {
                finishOrder()
            }
        } else {
            MaterialDialog(activity as MainActivity)
                    .icon(R.drawable.ic_wifi_off)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .title(R.string.print)
                    .message(text = appContext.getString(R.string.toast_no_network))
                    .positiveButton(R.string.ok) { }
                    .show()
        }
    }

    /**
     * Removes each paid product from the stored order through viewModel; every entry needs a
     * non-null ordersId.
     */
    private fun removeProductFromOrder() {
        for (o in paidProductsArray) {
            viewModel.removeFromSplitOrder(
                    o.prodId,
                    o.type,
                    o.ordersId!!
            )
        }
    }

    /**
     * Only a SumUp machine is handled here; for any other machine type, card payment does nothing
     * beyond setting the shared flags.
     */
    private fun cardPayment(amount: Double, type: String) {
        cardType = type
        cardCall = getString(R.string.print_split)
        payOrPrint = getString(R.string.printtype_pay)
        paymentTaken = false
        if (cardMachine == getString(R.string.machine_type_sumup)) {
            if (SumUpAPI.isLoggedIn()) {
                // The payment print row is added before checkout, formatted from the unrounded
                // amount.
                printSplitArray.add(
                    PaymentPrintRows(
                        paymentChoice,
                        df.format(amount)
                    )
                )
                SumUpAPI.prepareForCheckout()
                // The reader gets the amount rounded half-up to two places, e.g. 5.555 becomes
                // 5.56, and each attempt gets a new random foreign transaction id.
                val payment = SumUpPayment.builder()
                    .total(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP))
                    .currency(SumUpPayment.Currency.GBP)
                    .title("Drinks " + pickedLoc)
                    .foreignTransactionId(UUID.randomUUID().toString())
                    .skipSuccessScreen()
                    .build()
                // REQUEST_CODE_PAYMENT marks a checkout result, and REQUEST_CODE_LOGIN below marks a
                // login result.
                SumUpAPI.checkout(activity as MainActivity, payment, REQUEST_CODE_PAYMENT)

            } else {
                // When not logged in, the user sees an error, the failure is reported to the
                // server, and the SumUp login screen opens.
                DynamicToast.Config.getInstance()
                        .setTextSize(26)
                        .apply()
                DynamicToast.makeError(
                        appContext,
                        getString(R.string.toast_card_not_logged_in) + SumUpAPI.Response.MESSAGE,
                        Toast.LENGTH_LONG
                ).show()
                DynamicToast.Config.getInstance()
                        .reset()
                val urlMessage = "Card not logged in"
                errorUrl = "https://tables.venue.example/error.php?loc=" + pickedLoc +
                        "&tableno=" + selectedTable +
                        "&server=" + server +
                        "&terminal=" + terminal +
                        "&message=" + urlMessage
                runVolley(errorUrl)
                val login = SumUpLogin.builder("YOUR_SUMUP_AFFILIATE_KEY").build()
                SumUpAPI.openLoginActivity(activity as MainActivity, login, REQUEST_CODE_LOGIN)
            }
        }
    }

    /**
     * Parses every entry of change_list as a double, so a non-numeric entry throws
     * NumberFormatException.
     */
    private fun cashChange(amount: Double) {
        val changeList = ArrayList<Double>()
        for (item in appContext.resources.getStringArray(R.array.change_list)) {
            changeList.add(item.toDouble())
        }
        // txtPosition lands on the first value at or above the amount. For example, with values 5,
        // 10, 20 and an amount of 7.5, the lines are "change for £10.00 is £2.50" and "change for
        // £20.00 is £12.50"; if the amount is above every value, the message is empty.
        var txtPosition = 0
        for (number in changeList) {
            if (number >= amount) break
            txtPosition++
        }
        val stringBuilder = StringBuilder()
        for (i in txtPosition until changeList.size) {
            val cash = df.format(changeList[i])
            val change = df.format(changeList[i] - amount)
            stringBuilder.append("change for $cash is $change \n")
        }

        MaterialDialog(activity as MainActivity)
                .icon(R.drawable.ic_payment)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .title(R.string.payment_options)
                .message(text = stringBuilder)
                .positiveButton(R.string.ok) {
                    // Only OK records the payment; setting paymentTaken lets printErrorMessage
                    // print again instead of resetting.
                    payDetails(paymentChoice, amount.toString())
                    printSplitArray.add(PaymentPrintRows(paymentChoice, df.format(BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))))
                    paymentTaken = true
                    finishSplitPrinting()
                }
                .show()
    }

    private fun payDetails(paymentType: String, paymentAmount: String) {
        // Strips a pound sign, so "£5.50" and "5.5" both give 5.5; any other non-numeric text
        // throws NumberFormatException.
        val payValue = paymentAmount.replace("£", "").toDouble()
        val payDet = ("https://tables.venue.example/payment.php?loc=" + pickedLoc +
                "&server=" + server +
                "&tableno=" + selectedTable +
                "&loyaltyno=" + loyaltyNo +
                "&amount=" + payValue +
                "&paymenttype=" + paymentType)
        runVolley(payDet)
    }

    private fun finishOrder() {
        // Closes the table on the server, reloads the table data and returns to the main screen;
        // location DOVE has its own navigation action.
        val closeUrl = "https://tables.venue.example/tableclose.php?loc=" + pickedLoc +
                "&tableno=" + selectedTable
        runVolley(closeUrl)
        viewModel.initialiseTables()
        getTableData()
        if (pickedLoc == "DOVE") view?.findNavController()?.navigate(R.id.SplitToDoveMain)
        else view?.findNavController()?.navigate(R.id.SplitToMain)
    }

    private fun finishSplitPrinting() {
        // printSent marks a print as pending, so a later false paySplitSuccess shows the print
        // error.
        printSent = true
        viewModel.splitOrderDone(false)
        // The rows are copied into printArray before printSplitArray is cleared, so the print job
        // keeps its own list.
        printArray = printSplitArray.toMutableList()
        viewModel.printOrders(PRODS, printArray)
        printSplitArray.clear()
    }

    private fun printErrorMessage() {
        MaterialDialog(activity as MainActivity)
            .icon(R.drawable.ic_payment)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .title(R.string.print)
            .message(text = getString(R.string.print_fail))
            .positiveButton(R.string.ok) {
            }
            .positiveButton(R.string.ok) {
                // With a payment already taken, OK calls finishSplitPrinting again; otherwise it
                // clears the same success values and flags as below.
                if (paymentTaken) {
                    finishSplitPrinting()
                    printSent = false
                } else {
                    viewModel.paySuccess(false)
                    viewModel.paySplitSuccess(false)
                    viewModel.payPrintSuccess(false)
                    viewModel.printSuccess(false)
                    yesPrintOrder = false
                    printClicked = false
                    payClicked = false
                    printSent = false
                }
            }
            .show()
        // These resets run as soon as the dialog is shown, before the user answers it.
        viewModel.paySuccess(false)
        viewModel.paySplitSuccess(false)
        viewModel.payPrintSuccess(false)
        viewModel.printSuccess(false)
        yesPrintOrder = false
        printClicked = false
        payClicked = false
        printSent = false
    }

    override fun onPause() {
        super.onPause()
        rotateArray.clear()
        // Copies the current rows, including drag changes, so the next onResume can show them.
        rotateArray = soAdapter.items.toMutableList()
    }
}
