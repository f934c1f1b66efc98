package uk.co.zensania.reachtableservice

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.checkItem
import com.sumup.merchant.reader.api.SumUpAPI
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.zensania.reachtableservice.utils.*

/** Jobs 9, 10, 11 and 17: the order summary, printing, paying a table and the quick payment screen. */
class OrderSummaryTest : TillTest() {
    // Collects every line written during a test. printed filters it by address, and out.reset()
    // between steps keeps earlier receipts out of later checks.
    private val out = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun capturePrinter() {
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(PrintStream(out, true))
        SumUpAPI.testLoggedIn = false
        printFail = false
        cardPaymentFailed = false
        // These globals are changed by tests or by the app, so setting them back here keeps one
        // test's state out of the next.
        findLoyaltyNo = 0
    }

    @After
    fun restore() {
        System.setOut(stdout)
        SumUpAPI.testLoggedIn = false
    }

    /** The receipt lines the printer stand-in at [address] printed. */
    private fun printed(address: String) =
        out.toString().lines().filter { it.startsWith("printer $address: ") }.map { it.substringAfter(": ") }

    private fun get(page: String) = URL(server.baseUrl() + "/$page.php?loc=CROWN").readText()

    private fun payments() = server.kept("payment")

    // The cast fails the test if the newest dialog is not a MaterialDialog.
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog
    private fun message() = dialog().findViewById<TextView>(R.id.md_text_message).text.toString()
    private fun ok() {
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    /**
     * Adds products to table 1's open order as the keyboard screen does, then opens the summary. The
     * customer screen has set the table's loyalty number to 4, its number for no card.
     */
    private fun order(vararg food: Boolean) {
        loyaltyNo = 4
        // Each true adds one Sirloin Steak at 18.50 as a size-4 food item, and each false adds one
        // pint of Best Bitter at 4.20. summaryWithOrder's two pints and a steak come to 4.20 +
        // 4.20 + 18.50 = 26.90.
        for (f in food) {
            if (f) viewModel.prodAdd(301, 1, 4, "F", "18.50", "Sirloin Steak", "0.00")
            else viewModel.prodAdd(101, 1, 1, "D", "4.20", "Best Bitter", "1.50")
        }
        settle()
        // The summary is opened only after settle, so it reads the lines the adds have stored.
        navController.navigate(R.id.orderSummaryFragment)
        idle()
    }

    /** Table 1 opened for a guest without a loyalty card, with 2 pints and 1 food item. */
    private fun summaryWithOrder() {
        signIn()
        selectedTable = 1
        // Opens table 1 with loyalty 4 before any product is added, so the adds go to that open
        // table.
        viewModel.openTable(1, 4)
        order(false, false, true)
    }

    // Builds the reply the card reader's screen would give: RESULT_OK only for SUCCESSFUL,
    // RESULT_CANCELED for any other code, with the code and message as extras.
    private fun cardResult(code: Int, message: String) = shadowOf(activity).callOnActivityResult(REQUEST_CODE_PAYMENT,
        if (code == SumUpAPI.Response.ResultCode.SUCCESSFUL) Activity.RESULT_OK else Activity.RESULT_CANCELED,
        Intent().putExtra(SumUpAPI.Response.RESULT_CODE, code).putExtra(SumUpAPI.Response.MESSAGE, message))

    @Test
    fun summaryListsTheOrdersWithTheirTotalsAndStoresTheNote() {
        summaryWithOrder()
        assertEquals("Table 1", view<TextView>(R.id.tvTable).text.toString())
        assertEquals("£26.90", view<TextView>(R.id.tvTotal).text.toString())
        val rows = view<RecyclerView>(R.id.rvOrders)
        // Four items: one header row for order 1 followed by its three lines.
        assertEquals(4, rows.adapter!!.itemCount)
        assertEquals("1", rows.getChildAt(0).findViewById<TextView>(R.id.tvOrderNo).text.toString())
        // The header row carries the order's total, the same 26.90 as the table total above.
        assertEquals("£26.90", rows.getChildAt(0).findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals("Best Bitter", rows.getChildAt(1).findViewById<TextView>(R.id.tvProduct).text.toString())

        click(R.id.butNotes)
        dialog().getInputField().setText("Birthday table")
        ok()
        assertEquals("Birthday table", runBlocking { appDB.orderSummaryDAO().getNotes() })
    }

    @Test
    fun printSendsTheOrderToTheBarAndFoodPrintersAndClosesIt() {
        summaryWithOrder()
        foodPrinter = "kitchen"
        click(R.id.butNotes)
        dialog().getInputField().setText("Birthday table")
        ok()
        click(R.id.butPrint)
        settle()
        // Receipt order: table, food header, server, loyalty, a blank line, then products with a
        // size prefix (the food line has none), and the order note last.
        val receipt = listOf("Table 1", "FOOD ORDER", "Server: Alice", "Loyalty No: 4", "",
            "PINT  Best Bitter 1", "PINT  Best Bitter 1", "Sirloin Steak 1", "Birthday table")
        assertEquals(receipt, printed("127.0.0.1"))
        // The order has food and foodPrinter is "kitchen", so the same receipt goes to both
        // printers.
        assertEquals(receipt, printed("kitchen"))
        assertTrue(get("tableorder").contains("\"orderno\":1,\"printed\":\"TRUE\""))
        assertEquals(R.id.mainFragment, currentDestination())

        // The print closed order 1, so a product added afterwards starts order 2, left unprinted.
        viewModel.prodAdd(102, 1, 1, "D", "4.40", "Golden Ale", "1.60")
        settle()
        assertTrue(get("tableorder").contains("\"orderno\":2,\"printed\":\"FALSE\""))
    }

    @Test
    fun payByCashShowsTheChangePrintsTheBillAndClosesTheTable() {
        summaryWithOrder()
        printFood = false
        click(R.id.butPay)
        settle()
        ok()
        // The change is worked out against the note shown: 50.00 - 26.90 = 23.10.
        assertEquals("change for £50.00 is £23.10", message().trim())
        // Dropping the earlier output makes sure the lines checked below come from the bill alone.
        out.reset()
        ok()
        settle()
        val bill = printed("127.0.0.1")
        assertTrue(bill.toString(), bill.containsAll(listOf("Total  £26.90", "Cash    £26.90")))
        // The amount reaches the server as the text of a double, so 26.90 arrives as "26.9".
        assertEquals("26.9", payments().single()["amount"])
        assertTrue(get("tables").contains("\"tableno\":1,\"tilltable\":1,\"tableused\":\"FALSE\""))
        // findOrders(1) returning 0 means table 1 has no local order rows left.
        assertEquals(0, runBlocking { appDB.orderSummaryDAO().findOrders(1) })
        assertEquals(R.id.mainFragment, currentDestination())
    }

    @Test
    fun printSuccessBranches() {
        summaryWithOrder()
        printFood = false
        click(R.id.butPrint)
        settle()
        // Food printing is off, so only the bar printer prints, and the header appears once.
        assertEquals(1, printed("127.0.0.1").count { it == "Table 1" })

        // Food printing on, but no food in the order: one receipt.
        printFood = true
        // Order 1 was closed by the print, so this pint forms a new open order with no food in it.
        order(false)
        out.reset()
        click(R.id.butPrint)
        settle()
        assertEquals(1, printed("127.0.0.1").count { it == "Table 1" })

        // The food printer fails.
        foodPrinter = " "
        // With a blank food printer address, connecting fails. The error dialog shows and the app
        // stays on the summary.
        order(true)
        click(R.id.butPrint)
        settle()
        assertEquals("Printing failed: error 1 in printerConnect", message())
        assertEquals(R.id.orderSummaryFragment, currentDestination())
    }

    @Test
    fun cardPaymentBranches() {
        // The card type is chosen on the first screen, before sign-in.
        select(R.id.spCard, "SUMUP")
        summaryWithOrder()
        printFood = false
        click(R.id.butPay)
        settle()
        ok()
        // capturePrinter set testLoggedIn to false, so the card path reports the reader as not
        // logged in.
        assertEquals("The card reader is not logged in: smp-message", lastToast())
        settle()
        // The queue escapes the spaces in the app's URLs, so the whole message reaches the server.
        assertEquals("Card not logged in", server.errors().last()["message"])

        // Logged in on the reader's screen; back on the summary, the card is declined.
        SumUpAPI.testLoggedIn = true
        // Stands in for the reader's login screen returning successfully. Pausing and resuming the
        // activity then brings the summary back as after that screen.
        shadowOf(activity).callOnActivityResult(REQUEST_CODE_LOGIN, Activity.RESULT_OK,
            Intent().putExtra(SumUpAPI.Response.RESULT_CODE, SumUpAPI.Response.ResultCode.SUCCESSFUL))
        assertEquals(true, viewModel.sumupLoggedIn.value)
        controller.pause().resume()
        click(R.id.butPay)
        ok()
        // A failed transaction shows the reader's message in a dialog, and the table stays open
        // for another try.
        cardResult(SumUpAPI.Response.ResultCode.ERROR_TRANSACTION_FAILED, "Declined")
        idle()
        assertEquals("Declined", message())
        ok()

        click(R.id.butPay)
        // checkItem(1) picks the second entry in the pay dialog's list, which the asserts below
        // show is card.
        dialog().checkItem(1)
        ok()
        out.reset()
        cardResult(SumUpAPI.Response.ResultCode.SUCCESSFUL, "")
        settle()
        assertTrue(printed("127.0.0.1").contains("Card    £26.90"))
        assertEquals("Card", payments().single()["paymenttype"])
        assertEquals(0, runBlocking { appDB.orderSummaryDAO().findOrders(1) })
        assertEquals(R.id.mainFragment, currentDestination())
    }

    @Test
    fun aBillPrinterFailureShowsThePrintErrorAndReprints() {
        summaryWithOrder()
        printFood = false
        click(R.id.butPay)
        settle()
        ok()
        // The bar printer address is emptied between the two OKs, so printing the bill fails.
        // After it is restored, OK on the error dialog prints again.
        barPrinter = ""
        ok()
        settle()
        assertEquals("Printing failed: error 1 in printerConnect", message())
        barPrinter = "127.0.0.1"
        out.reset()
        ok()
        settle()
        assertTrue(printed("127.0.0.1").contains("Cash    £26.90"))
        assertEquals(R.id.mainFragment, currentDestination())
    }

    @Test
    fun quickPayRefusesAnEmptyAmountAndShowsTheChangeForEachNoteAboveIt() {
        signIn()
        click(R.id.butPay)
        assertEquals(R.id.payFragment, currentDestination())
        click(R.id.butPay)
        assertEquals("Please enter an amount", lastToast())

        // Change is listed for each note of 5, 10, 20 and 50 that is at or above the amount. 3
        // gives all four notes, and 20 gives 0.00 for the exact note and 30.00 for 50. 60 gives an
        // empty message.
        for ((amount, change) in listOf(
            "3" to "change for £5.00 is £2.00 \nchange for £10.00 is £7.00 \nchange for £20.00 is £17.00 \nchange for £50.00 is £47.00 \n",
            "20" to "change for £20.00 is £0.00 \nchange for £50.00 is £30.00 \n",
            "60" to "")) {
            view<TextView>(R.id.tvAmount).text = amount
            click(R.id.butPay)
            ok()
            assertEquals(change, message())
            ok()
            // Each round ends on mainFragment, so the next butPay click opens the quick pay screen
            // again for the next amount.
            assertEquals(R.id.mainFragment, currentDestination())
            click(R.id.butPay)
        }
    }
}
