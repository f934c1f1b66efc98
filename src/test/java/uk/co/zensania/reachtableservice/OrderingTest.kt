/*
 * Drives the ordering screens end to end under Robolectric: each test signs in, opens table 2
 * through the customer screen, and then works the loyalty, menu grid or product keyboard screens
 * by clicking views found through TillTest's view and rows helpers. After each action that talks
 * to the server, settle waits for requests to stop and for their replies to be handled. The
 * assertions then read three sides of the same state: the navigation destination and widgets, the
 * local order lines for table 2, and the server's own records fetched with reply or server.kept.
 * The helpers build on one another: customerScreen is the first half of openTable, and product
 * waits for a keyboard row before tap and count use it.
 */
package uk.co.zensania.reachtableservice

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uk.co.zensania.reachtableservice.utils.appDB

/** Jobs 3, 5, 6, 7 and 8: opening a table, loyalty cards, the menu grid and the product keyboard. */
class OrderingTest : TillTest() {


    /**
     * The element at index 1 of the server's table list, read as table 2; tests check its
     * loyaltyno and tableused fields after opening.
     */
    private fun table2() = reply("/tables.php?loc=CROWN").getJSONObject(1)

    /**
     * Every customer record the server was sent under customerstore, each as a map of request
     * fields such as loyaltyno, custname and custphone.
     */
    private fun customersStored() = server.kept("customerstore")

    /**
     * runBlocking lets the test thread read the DAO result for table 2 directly and compare it.
     */
    private fun localLines() = runBlocking { appDB.orderSummaryDAO().getAllOrderDetails(2) }

    /**
     * The cast throws if the latest dialog is not a MaterialDialog or if none was shown, so
     * callers must first cause a dialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun press(button: WhichButton) {
        // The click's handlers only run once the main looper is idled, so the next assertion sees
        // their effect.
        dialog().getActionButton(button).performClick()
        idle()
    }

    /** Signs in and picks table 2 for [guests] guests on the table screen: the customer screen opens. */
    private fun customerScreen(guests: Int) {
        signIn()
        // Position 0 is the prompt and position 1 is table 1, so a count above 2 means the
        // server's tables have arrived and position 2, table 2, exists.
        waitFor("the tables") { view<Spinner>(R.id.spTable).count > 2 }
        select(R.id.spTable, view<Spinner>(R.id.spTable).getItemAtPosition(2).toString())
        view<TextView>(R.id.tvNoOfPeople).text = guests.toString()
        // The first press on this id leaves the table screen for the customer screen; openTable
        // presses the same id again there.
        click(R.id.butOpenTable)
    }

    /** Opens table 2 for one guest per name, typed into the customer screen with a phone number. */
    private fun openTable(vararg names: String) {
        customerScreen(names.size)
        // Only two name and phone pairs are mapped, so openTable takes at most two names.
        val fields = listOf(R.id.tvName1 to R.id.tvPhone1, R.id.tvName2 to R.id.tvPhone2)
        names.forEachIndexed { i, name ->
            view<EditText>(fields[i].first).setText(name)
            // A phone number is typed only for a non-empty name and is built from the index: the
            // first guest gets 07700 and the second 07701.
            if (name.isNotEmpty()) view<EditText>(fields[i].second).setText("0770$i")
        }
        // The second press opens the table from the customer screen and sends the customer records
        // and the table opening; settle waits for their replies.
        click(R.id.butOpenTable)
        settle()
    }


    private fun product(name: String): View {
        // Kept as a lambda so that each call lays the list out again and searches afresh, because
        // rows can be rebound between calls.
        val row = { rows(R.id.rvScreenLayout).firstOrNull { it.findViewById<TextView>(R.id.tvProduct).text.toString() == name } }
        // Products load from the server after the keyboard opens, so this allows up to 30 seconds.
        waitFor(name, 30000) { row() != null }
        // The row is looked up again after the wait rather than reusing the one seen inside
        // waitFor.
        return row()!!
    }

    private fun tap(row: View, id: Int) {
        row.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * The row is read anew on each call, so the text reflects its latest bind.
     */
    private fun count(name: String, id: Int) = product(name).findViewById<TextView>(id).text.toString()

    /**
     * This retries until the count shows, since a reply can rebind the row after the tap; it fails
     * at waitFor's 30-second default.
     */
    private fun assertCount(expected: String, name: String, id: Int) =
        waitFor("$name showing $expected") { count(name, id) == expected }

    private fun navigateBack() {
        // Back returns from the keyboard to the menu grid, which the plus and minus test needs
        // before picking another screen.
        activity.onBackPressed()
        idle()
    }

    /** Opens the menu screen [screen] from the menu grid (screens in seed order). */
    private fun pickMenu(screen: Int) {
        // The index is into the laid-out rows, so screen must fall within what rows renders in its
        // 4000-pixel-high layout.
        rows(R.id.rvMenu)[screen].findViewById<View>(R.id.ivMenuItem).performClick()
        settle()
    }

    @Test
    fun customerScreenStoresTheGuestsOpensTheTableAndTheMenu() {
        // The first guest gives a plain name and the second a number, which is looked up as a
        // loyalty card.
        openTable("Ann", "1001")
        assertEquals(R.id.menuSelection, currentDestination())
        // Volley sends the two requests at once, so they may arrive in either order.
        val stored = customersStored().sortedBy { it["loyaltyno"]!!.length }
        assertEquals(listOf("4", "1001"), stored.map { it["loyaltyno"] })
        assertEquals("Ann", stored[0]["custname"])
        assertEquals("07700", stored[0]["custphone"])
        // The table takes the looked-up card, 1001, not the 4 stored for the guest without one.
        assertEquals(1001, table2().getInt("loyaltyno"))
        assertEquals("TRUE", table2().getString("tableused"))
        // Guest 2's number was looked up: the confirmed card greets the customer.
        assertTrue(dialog().isShowing)
        assertEquals("Customer is Jane Smith",
            dialog().view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
    }

    @Test
    fun openingWithNoNamesUsesTheNoLoyaltyNumber() {
        // With two empty names no phones are typed and no card lookup runs, so both records carry
        // loyaltyno 4 and no dialog is ever shown.
        openTable("", "")
        assertEquals(R.id.menuSelection, currentDestination())
        assertEquals(listOf("4", "4"), customersStored().map { it["loyaltyno"] })
        assertEquals(listOf("", ""), customersStored().map { it["custname"] })
        assertEquals(4, table2().getInt("loyaltyno"))
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aPhoneNumberTypedAsANameOpensWithTheNoLoyaltyNumber() {
        // The eleven-digit entry is not taken as a card: it goes into custname, while loyaltyno
        // and the table's number stay 4.
        openTable("07700900123")
        assertEquals(R.id.menuSelection, currentDestination())
        assertEquals(listOf("4" to "07700900123"), customersStored().map { it["loyaltyno"] to it["custname"] })
        assertEquals(4, table2().getInt("loyaltyno"))
    }

    @Test
    fun findLoyaltyListsFiltersAndBringsTheNumberBack() {
        // Sets card 1003's forename to the text "null" on the server before the list is fetched.
        reply("/loyaltychange.php?id=1003&forename=null")
        customerScreen(1)
        click(R.id.butFindLoyalty)
        settle()
        assertEquals(R.id.findLoyaltyFragment, currentDestination())
        // All three cards the server holds are listed before any query.
        assertEquals(3, rows(R.id.rvLoyalty).size)
        // A name stored as "null" shows empty, not the name the reused row had before.
        view<SearchView>(R.id.svSearch).setQuery("jones", false)
        // Filtering settles over looper turns, so the test waits for a single row rather than
        // asserting at once.
        waitFor("Mary's card") { rows(R.id.rvLoyalty).size == 1 }
        assertEquals("", rows(R.id.rvLoyalty)[0].findViewById<TextView>(R.id.forename).text.toString())
        view<SearchView>(R.id.svSearch).setQuery("bro", false)
        waitFor("the filtered cards") { rows(R.id.rvLoyalty).size == 1 }
        val john = rows(R.id.rvLoyalty)[0]
        assertEquals("John", john.findViewById<TextView>(R.id.forename).text.toString())
        // Clicking a card returns to the customer screen with the card number in the first name
        // field.
        john.performClick()
        idle()
        assertEquals(R.id.openTableFragment, currentDestination())
        assertEquals("1002", view<EditText>(R.id.tvName1).text.toString())
    }

    @Test
    fun unconfirmedCardPromptsAndTheUpdateReachesTheServer() {
        // Card 1002 is unconfirmed on the server, so opening with it raises a prompt instead of a
        // greeting.
        openTable("1002")
        assertTrue(dialog().isShowing)
        press(WhichButton.POSITIVE)
        assertEquals(R.id.updateLoyaltyFragment, currentDestination())
        assertEquals("John", view<EditText>(R.id.tvForename).text.toString())
        view<EditText>(R.id.tvMobile).setText("07700 111222")
        // After settle the app goes on to the menu and the card reads back from the server with
        // the new mobile and checked set to YES.
        click(R.id.butUpdate)
        settle()
        assertEquals(R.id.menuSelection, currentDestination())
        val card = reply("/loyalty.php?id=1002").getJSONObject(0)
        assertEquals("07700 111222", card.getString("primobile"))
        assertEquals("YES", card.getString("checked"))
    }

    @Test
    fun menuGridShowsTheScreensAndOpensTheKeyboard() {
        openTable("")
        // The server supplies four menu screens, and position 0 is the draught screen.
        assertEquals(4, rows(R.id.rvMenu).size)
        pickMenu(0)
        assertEquals(R.id.keyboardItemsFragment, currentDestination())
        assertEquals("DRAUGHT", view<TextView>(R.id.tvScreenName).text.toString())
        // This waits for one product to appear so the list has loaded before all its rows are
        // compared.
        product("Lager")
        assertEquals(listOf("Best Bitter", "Golden Ale", "Lager"),
            rows(R.id.rvScreenLayout).map { it.findViewById<TextView>(R.id.tvProduct).text.toString() })
    }

    @Test
    fun plusAndMinusChangeTheOrderLocallyAndOnTheServer() {
        openTable("")
        pickMenu(0)
        // Two pluses and a minus leave 0 + 1 + 1 − 1 = 1 pint, which is checked on screen, in the
        // local lines and on the server.
        tap(product("Best Bitter"), R.id.butPintPlus)
        tap(product("Best Bitter"), R.id.butPintPlus)
        tap(product("Best Bitter"), R.id.butPintMinus)
        assertCount("1", "Best Bitter", R.id.tvPints)
        // sumOf counts pints across every local line for table 2, so the check holds however the
        // taps were stored.
        assertEquals(1, localLines().sumOf { it.pint })
        navigateBack()
        pickMenu(1)
        // The cider row is counted in quantity, not pints, and its line has product id 201.
        tap(product("Bottled Cider"), R.id.butQtyPlus)
        assertCount("1", "Bottled Cider", R.id.tvQtyPints)
        assertEquals(1, localLines().single { it.prodId == 201 }.quantity)
        // The server keeps one line per product, two here, and the checks expect the pint line
        // first and the quantity line second.
        val lines = reply("/ordersfortable.php?loc=CROWN&tableno=2")
        assertEquals(2, lines.length())
        assertEquals(1, lines.getJSONObject(0).getInt("pint"))
        assertEquals(1, lines.getJSONObject(1).getInt("quantity"))
    }

    @Test
    fun subtractingBelowZeroIsRefused() {
        openTable("")
        pickMenu(0)
        val lager = product("Lager")
        // With nothing ordered, minus is disabled; the tap below checks that a click still changes
        // nothing locally or on the server.
        assertFalse(lager.findViewById<Button>(R.id.butPintMinus).isEnabled)
        tap(lager, R.id.butPintMinus)
        assertEquals("0", count("Lager", R.id.tvPints))
        assertTrue(localLines().isEmpty())
        assertEquals(0, reply("/ordersfortable.php?loc=CROWN&tableno=2").length())
    }

    @Test
    fun foodWithCookingInstructionsStoresTheChoiceAsTheNote() {
        openTable("")
        pickMenu(3)
        // Adding this food opens a single-choice dialog of cooking instructions.
        tap(product("Sirloin Steak"), R.id.butQtyPlus)
        // checkItem(2) picks the third choice, which the assertions expect to be stored as the
        // note "Medium".
        dialog().checkItem(2)
        press(WhichButton.POSITIVE)
        // The positive press only idles the looper, so settle waits for the line to reach the
        // server before it is read back.
        settle()
        assertEquals("Medium", localLines().single().notes)
        assertEquals("Medium", reply("/ordersfortable.php?loc=CROWN&tableno=2").getJSONObject(0).getString("notes"))
    }
}
