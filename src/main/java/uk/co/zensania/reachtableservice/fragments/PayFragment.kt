/*
 * Takes payment for the amount shown in tvAmount, by cash, by SumUp card reader or by another
 * option that is recorded straight to the server. onResume prepares the SumUp reader when it is
 * the configured machine, works out which option to preselect from saved preferences, and wires
 * the pay button to payOrder. payOrder checks the network and the amount, then shows a
 * single-choice dialog: index 0 goes to cashChange, index 1 to cardPayment, and any other index to
 * payDetails plus a print row. Much of the state is shared with other code, including cardMachine,
 * pickedLoc, paymentTaken, summaryTotal, printAllArray and the card flags set before the SumUp
 * checkout is launched with REQUEST_CODE_PAYMENT.
 */
package uk.co.zensania.reachtableservice.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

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
import uk.co.zensania.reachtableservice.databinding.FragmentPayBinding
import uk.co.zensania.reachtableservice.errorUrl
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.*

class PayFragment : Fragment() {

    // Index preselected in the payment options dialog, derived in onResume: 0 cash, 1 card, 2
    // loyalty.
    private var defaultIndex = 0
    // Index of the option last picked in the dialog, which decides the branch taken in payOrder.
    private var paymentType = 0

    private var _binding: FragmentPayBinding? = null
    // Throws if used before onCreateView sets _binding or after onDestroyView clears it.
    private val binding get() = _binding!!
    // Formats amounts with a pound sign and two decimals, for example 2.5 becomes £2.50.
    private val df = DecimalFormat("£#0.00")

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared card failure flag so a later instance does not start with it set.
        cardPaymentFailed = false
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SimpleDateFormat")
    override fun onResume() {
        super.onResume()

        if (cardMachine == getString(R.string.machine_type_sumup)) {
            // Runs on every resume, but only when the configured machine is SumUp.
            SumUpAPI.prepareForCheckout()
        }

        //preselect the default payment option from the settings
        val prefs = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        // With no card machine, cash is the default whatever the saved preference says.
        val defaultPaymentRaw = if (cardMachine == getString(R.string.machine_type_none)) {
            getString(R.string.but_cash)
        } else {
            // If the key is absent, the card label is used as the default.
            prefs.getString(
                "2131886341", getString(
                    R.string.but_card)
            ).toString()
        }

        // Matches the saved label against the localised option labels; any unmatched value falls
        // back to 0 (cash). For example, a saved value equal to but_loyalty gives 2.
        defaultIndex = when (defaultPaymentRaw) {
            getString(R.string.but_cash) -> {
                0
            }
            getString(R.string.but_card) -> {
                1
            }
            getString(R.string.but_loyalty) -> {
                2
            }
            else -> {
                0
            }
        }

        // Set on every resume, so the listener is replaced rather than stacked.
        binding.butPay.setOnClickListener {
            payOrder()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun payOrder() {

        // Offline, only an information dialog is shown and nothing is sent or charged.
        if (!NetworkHelper.isNetworkConnected(appContext)) {
            MaterialDialog(activity as MainActivity).show {
                icon(R.drawable.ic_wifi_off)
                cancelable(false)
                cancelOnTouchOutside(false)
                title(R.string.print)
                message(text = appContext.getString(R.string.toast_no_network))
                positiveButton(R.string.ok) {
                }
            }
        } else {

            val orderAmount: CharSequence? = binding.tvAmount.text
            if (orderAmount.isNullOrEmpty()) {
                // Toast size is set before and reset after so the larger text does not carry over
                // to other toasts.
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext,
                    getString(R.string.toast_pay_amount),
                    Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
            } else {

                MaterialDialog(activity as MainActivity).show {
                    icon(R.drawable.ic_payment)
                    cancelable(false)
                    cancelOnTouchOutside(false)
                    title(R.string.payment_options)
                    message(text = getString(R.string.payment_message))
                    // Because the dialog has a positive button, the library runs this callback
                    // when OK is pressed, not on every tap.
                    listItemsSingleChoice(
                        R.array.payment_options,
                        initialSelection = defaultIndex,
                        disabledIndices = intArrayOf(3)
                    ) { dialog1, index, text ->
                        paymentChoice = text.toString()
                        paymentType = index

                        when (paymentType) {
                            0 -> {
                                cashChange(binding.tvAmount.text.toString().replace("£", "").toDouble())
                            }
                            1 -> {
                                // Card was chosen but no machine is configured, so only an error
                                // toast is shown and no payment starts.
                                if (cardMachine == getString(R.string.machine_type_none)) {
                                    DynamicToast.Config.getInstance().setTextSize(26).apply()
                                    DynamicToast.makeError(appContext,
                                        getString(R.string.toast_card_type),
                                        Toast.LENGTH_LONG).show()
                                    DynamicToast.Config.getInstance().reset()
                                } else {
                                    cardPayment(binding.tvAmount.text.toString().replace("£", "").toDouble(), getString(R.string.card_card))
                                }
                            }
                            else -> {
                                // Other options are recorded on the server at once, added to the
                                // print list and marked as taken, with no further confirmation.
                                payDetails(paymentChoice, binding.tvAmount.text.toString())
                                printAllArray.add(PaymentPrintRows(paymentChoice, binding.tvAmount.text.toString()))
                                paymentTaken = true
                            }
                        }
                        dialog1.dismiss()
                    }
                    positiveButton(R.string.ok)
                    negativeButton(R.string.cancel) {
                        // Cancelling clears the shared payClicked flag.
                        payClicked = false
                    }
                }

            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun cardPayment(orderAmount: Double, orderCardType: String) {
        // These shared values are set before checkout so the code handling the card result knows
        // the card type, the print type and the amount.
        cardType = orderCardType
        cardCall = getString(R.string.printtype_pay)
        payOrPrint = getString(R.string.printtype_pay)
        // Stays false until the card result is handled elsewhere.
        paymentTaken = false
        // The amount the card result records.
        summaryTotal = orderAmount

        if (cardMachine == getString(R.string.machine_type_sumup)) {
            // prepare a payment request

            if (SumUpAPI.isLoggedIn()) {
                // The total is rounded half up to two places, for example 12.345 becomes 12.35.
                val payment = SumUpPayment.builder()
                    .total(BigDecimal.valueOf(orderAmount).setScale(2, RoundingMode.HALF_UP))
                    .currency(SumUpPayment.Currency.GBP)
                    .title("Drinks $pickedLoc")
                    // identify the transaction in the app
                    .foreignTransactionId(UUID.randomUUID().toString())
                    // return to the app after a successful payment
                    .skipSuccessScreen()
                    .build()

                // show the checkout screen
                SumUpAPI.checkout(activity as MainActivity, payment, REQUEST_CODE_PAYMENT)
            } else {
                DynamicToast.Config.getInstance().setTextSize(26).apply()
                DynamicToast.makeError(appContext,
                    getString(R.string.toast_card_not_logged_in) + SumUpAPI.Response.MESSAGE,
                    Toast.LENGTH_LONG).show()
                DynamicToast.Config.getInstance().reset()
                // When the reader is not logged in, the state is reported to the server, then the
                // SumUp login screen opens with REQUEST_CODE_LOGIN; the payment is not retried
                // here.
                errorUrl = "https://table.venue.example/error.php?loc=$pickedLoc&" +
                        "tableno=$selectedTable&" +
                        "server=$server&" +
                        "terminal=$terminal&" +
                        "message=Card not logged in"
                runVolley(errorUrl)
                val sumUpLogin = SumUpLogin.builder("YOUR_SUMUP_AFFILIATE_KEY").build()
                SumUpAPI.openLoginActivity(activity as MainActivity, sumUpLogin, REQUEST_CODE_LOGIN)
            }
        }
    }

    private fun cashChange(orderAmount: Double) {

        // Each change_list entry is parsed as a number; a non-numeric entry throws.
        val changeList = ArrayList<Double>()
        appContext.resources.getStringArray(R.array.change_list).forEach { item ->
            changeList.add(item.toDouble())
        }

        //skip the notes smaller than the amount due
        var changeText = ""
        var firstNoteIndex = 0
        // change_list must be ascending for this break. Example: notes 5, 10, 20 with 7.50 due
        // gives firstNoteIndex 1, so 5 is skipped.
        for ((index, note) in changeList.withIndex()) {
            if (note < orderAmount)
                firstNoteIndex = index+1
            else
                break
        }

        // If every note is below the amount, changeText stays empty and the dialog shows no text.
        if (firstNoteIndex < changeList.size) {
            // Lists every note from firstNoteIndex upward. With notes 5, 10, 20 and 7.50 due, this
            // gives change for £10.00 is £2.50 and change for £20.00 is £12.50.
            for ((count, _) in changeList.withIndex()) {
                if (count >= firstNoteIndex) {
                    changeText += "change for " + df.format(changeList[count]) + " is " + df.format(changeList[count] - orderAmount) + " " + "\n"
                }
            }
        }

        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_payment)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.payment_options)
            message(text = changeText)
            positiveButton(R.string.ok){
                // Pressing OK leaves the screen through the activity's back handling.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun payDetails(paymentType: String, paymentAmount: String) {

        // The displayed amount is parsed after removing the pound sign; server and payment type
        // are URL-encoded, and the request goes through runVolley with no result read here.
        val payment = paymentAmount.replace("£", "").toDouble()
        val url = "https://table.venue.example/payment.php?loc=$pickedLoc&" +
                "server=${Uri.encode(server)}&" +
                "tableno=$selectedTable&" +
                "loyaltyno=$loyaltyNo&" +
                "amount=$payment&" +
                "paymenttype=${Uri.encode(paymentType)}"
        runVolley(url)
    }
}
