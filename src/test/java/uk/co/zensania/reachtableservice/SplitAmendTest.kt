/*
 * Covers splitting a bill into parts paid one by one and amending a printed order, driving the
 * order summary, split and amend screens. Each test first seeds table 2 on the server with two
 * Best Bitter pints and one Bottled Cider through orderplus, then calls tableorderupd, and then
 * opens the table from the UI so the app loads those lines. answer works through the Pay and
 * payment dialogs in sequence, and payInCash captures standard output to read the receipt the app
 * prints. The outcome is checked in the rows of rvOrders, in the payments the server kept, and in
 * the table's state on the server and locally.
 */
package uk.co.zensania.reachtableservice

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uk.co.zensania.reachtableservice.adapters.SimpleItemTouchHelperCallback
import uk.co.zensania.reachtableservice.fragments.soAdapter
import uk.co.zensania.reachtableservice.utils.appDB

/** Jobs 12 and 13: splitting a bill and amending an order. */
class SplitAmendTest : TillTest() {


    private fun table2() = reply("/tables.php?loc=CROWN").getJSONObject(1)

    private fun localLines() = runBlocking { appDB.orderSummaryDAO().getAllOrderDetails(2) }

    /** Answers the latest dialog: picks list item [item] when given, then OK. */
    private fun answer(item: Int? = null) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The item is checked before OK is pressed; with no item, OK accepts the dialog's current
        // choice.
        item?.let { dialog.checkItem(it) }
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }


    /**
     * Customer rows and unit rows have different layouts, so rows without this view yield null and
     * the lists mix nulls and texts.
     */
    private fun texts(id: Int) = rows(R.id.rvOrders).map { it.findViewById<TextView>(id)?.text?.toString() }

    /** Table 2 with a printed order of two Best Bitter pints and a Bottled Cider: its summary opens. */
    private fun summary(signedIn: Boolean = false) {
        // At 4.2 a pint, two pints make 8.40, and the cider adds 4.50, for a table total of 12.90,
        // which the split tests expect.
        reply("/orderplus.php?loc=CROWN&tableno=2&orderno=1&prodid=101&prodname=Best%20Bitter&prodtype=D&price=4.2&thirdprice=1.5&pint=2")
        reply("/orderplus.php?loc=CROWN&tableno=2&orderno=1&prodid=201&prodname=Bottled%20Cider&prodtype=D&price=4.5&quantity=1")
        reply("/tableorderupd.php?loc=CROWN&tableno=2&orderno=1")
        // signedIn skips signing in for a second pass in the same test, when the app is already
        // past the start screen.
        if (!signedIn) signIn()
        waitFor("the tables") { view<Spinner>(R.id.spTable).count > 2 }
        select(R.id.spTable, view<Spinner>(R.id.spTable).getItemAtPosition(2).toString())
        view<TextView>(R.id.tvNoOfPeople).text = "1"
        click(R.id.butOpenTable)
        // With one guest and an empty name, this second press opens the table with no loyalty
        // card.
        view<EditText>(R.id.tvName1).setText("")
        click(R.id.butOpenTable)
        settle()
        click(R.id.fabOrderScreen)
        settle()
    }

    /** Summary, Pay, Split into [parts]: the split screen with its customer rows above the units. */
    private fun split(parts: Int, signedIn: Boolean = false) {
        summary(signedIn)
        click(R.id.butPay)
        // split(2) answers the second dialog with item 1.
        answer(3)
        answer(parts - 1)
        assertEquals(R.id.splitOrderFragment, currentDestination())
    }

    /** Pays customer [no] in cash (the default) and returns what the receipt printer printed. */
    private fun payInCash(no: Int): String {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // The receipt goes to standard output, so it is redirected into an auto-flushing buffer
        // while the payment runs.
        System.setOut(PrintStream(out, true))
        try {
            // The row is found by its customer number, since paid customers are removed and the
            // rows shift.
            rows(R.id.rvOrders).first { it.findViewById<TextView>(R.id.customerNo)?.text?.toString() == "$no" }
                .findViewById<View>(R.id.butPay).performClick()
            idle()
            answer()
            // Both dialogs that follow Pay are accepted with their defaults, which pays in cash.
            answer()
            settle()
        } finally {
            // Standard output is restored even when a lookup or dialog fails, so later output is
            // not swallowed.
            System.setOut(stdout)
        }
        return out.toString()
    }

    /**
     * The amount of every payment the server kept, in the order they arrived.
     */
    private fun payments() = server.kept("payment").map { it["amount"] }

    @Test
    fun splitSharesTheUnitsAndEachCustomerPaysAndPrintsTheirPart() {
        split(2)
        // Two customer rows come first, then one row per unit, so the two pints appear as separate
        // units.
        assertEquals(listOf("1", "2", null, null, null), texts(R.id.customerNo))
        assertEquals(listOf(null, null, "Best Bitter", "Best Bitter", "Bottled Cider"), texts(R.id.product))

        // Drag the second unit up under customer 1.
        val list = view<RecyclerView>(R.id.rvOrders)
        // Laying the list out first creates the view holders for positions 1 and 3 that the move
        // needs.
        rows(R.id.rvOrders)
        // Calling onMove directly on the shared adapter makes the drag: the unit at position 3
        // moves to position 1, under customer 1.
        SimpleItemTouchHelperCallback(soAdapter).onMove(list,
            list.findViewHolderForAdapterPosition(3)!!, list.findViewHolderForAdapterPosition(1)!!)
        click(R.id.butTotals)
        assertEquals(listOf("1", null, "2", null, null), texts(R.id.customerNo))
        // Customer 1 now holds one pint at 4.20, and customer 2 holds the other pint and the
        // cider: 4.20 + 4.50 = 8.70.
        assertEquals(listOf("£4.20", null, "£8.70", null, null), texts(R.id.customerTotal))

        val printed = payInCash(1)
        assertEquals(listOf("4.2"), payments())
        // The printed receipt is the failure message, so it shows whenever the check fails.
        assertEquals(printed, true, printed.contains("Best Bitter 1") && printed.contains("Total  £4.20"))
        // Paying customer 1 removes that customer and their unit, leaving customer 2 with two
        // units.
        assertEquals(listOf("2", null, null), texts(R.id.customerNo))

        assertEquals(true, payInCash(2).contains("Total  £8.70"))
        assertEquals(listOf("4.2", "8.7"), payments())
    }

    @Test
    fun splitRulesACustomerWithNothingAndTheLastPartClosingTheTable() {
        split(2)
        click(R.id.butTotals)
        // With no drag, every unit sits under customer 2, so customer 1 owes 0.00 and customer 2
        // the full 12.90.
        assertEquals(listOf("£0.00", "£12.90", null, null, null), texts(R.id.customerTotal))

        // A customer with nothing pays £0.00; the part counts, and the table stays open.
        assertEquals(true, payInCash(1).contains("Total  £0.00"))
        assertEquals(listOf("0.0"), payments())
        assertEquals("TRUE", table2().getString("tableused"))
        // Paying the empty part removes no unit, so all three stay on screen.
        assertEquals(3, texts(R.id.product).filterNotNull().size)

        // The last part closes the table on the server and locally, and the table screen opens.
        payInCash(2)
        assertEquals(listOf("0.0", "12.9"), payments())
        assertEquals("FALSE", table2().getString("tableused"))
        assertEquals(0, reply("/ordersfortable.php?loc=CROWN&tableno=2").length())
        assertEquals(emptyList<Any>(), localLines())
        assertEquals(R.id.mainFragment, currentDestination())

        // A second split in the same run starts with no part paid: each part is taken in turn.
        split(2, signedIn = true)
        payInCash(1)
        assertEquals(listOf("0.0", "12.9", "0.0"), payments())
        assertEquals("TRUE", table2().getString("tableused"))
        payInCash(2)
        assertEquals(listOf("0.0", "12.9", "0.0", "12.9"), payments())
        assertEquals("FALSE", table2().getString("tableused"))
    }

    @Test
    fun amendListsTheUnitsAndRemovingOneTakesItOffLocallyAndOnTheServer() {
        summary()
        rows(R.id.rvOrders)[0].findViewById<View>(R.id.butAmend).performClick()
        idle()
        assertEquals(R.id.amendOrderFragment, currentDestination())
        assertEquals(listOf("Best Bitter", "Best Bitter", "Bottled Cider"), texts(R.id.product))

        rows(R.id.rvOrders)[0].findViewById<View>(R.id.butRemove).performClick()
        settle()
        assertEquals(listOf("Best Bitter", "Bottled Cider"), texts(R.id.product))
        assertEquals(1, reply("/ordersfortable.php?loc=CROWN&tableno=2").getJSONObject(0).getInt("pint"))
        assertEquals(1, localLines().single { it.prodId == 101 }.pint)

        click(R.id.butSave)
        settle()
        assertEquals(R.id.orderSummaryFragment, currentDestination())
        assertEquals("£8.70", view<TextView>(R.id.tvTotal).text.toString())
        assertEquals("£8.70", rows(R.id.rvOrders)[0].findViewById<TextView>(R.id.tvTotal).text.toString())
    }
}
