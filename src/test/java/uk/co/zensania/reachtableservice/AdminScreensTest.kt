package uk.co.zensania.reachtableservice

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenu
import java.net.URL

/** Jobs 4, 14, 15, 16 and 19: the screens the options menu opens, and the rep visit. */
class AdminScreensTest : TillTest() {

    /** Picks an item of the action bar's options menu, as a user does. */
    private fun openFromMenu(id: Int) {
        // Each call uses a new RoboMenu, filled by the activity's own onCreateOptionsMenu, so
        // findItem resolves the ids the app declares. The ids passed here are navigation
        // destination ids, as the later currentDestination checks show.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onOptionsItemSelected(menu.findItem(id))
        idle()
    }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun checked(id: Int) = view<CompoundButton>(id).isChecked

    private fun get(endpoint: String) = URL("${server.baseUrl()}/$endpoint").readText()

    @Test
    fun repVisitIsRecordedAndTheTableScreenOpens() {
        signIn()
        click(R.id.butRep)
        type(R.id.tvCustName, "Sam Rep")
        type(R.id.tvCustPhone, "07700 900123")
        type(R.id.tvCustQty, "3")
        click(R.id.butOpenTable)
        settle()
        assertEquals(R.id.mainFragment, currentDestination())
        // single() fails the test if the rep visit was kept zero times or more than once, so a
        // resend also shows up.
        val visit = server.kept("recordrep").single()
        // The location is signIn's default, CROWN here, and the party size arrives as the string
        // "3", as typed.
        assertEquals(listOf("CROWN", "Sam Rep", "07700 900123", "3"),
                listOf(visit["loc"], visit["custname"], visit["custphone"], visit["noofpeople"]))
    }

    @Test
    fun settingsAreSavedSentAndShownOnTheNextStart() {
        signIn()
        openFromMenu(R.id.settingsFragment)
        assertEquals("127.0.0.1", view<EditText>(R.id.tvBarPrinter).text.toString())
        assertEquals("127.0.0.1", view<EditText>(R.id.tvFoodPrinter).text.toString())
        assertTrue(checked(R.id.swFood) && !checked(R.id.swBleep) && checked(R.id.rbCard))

        type(R.id.tvBarPrinter, "192.168.1.20")
        type(R.id.tvFoodPrinter, "192.168.1.21")
        click(R.id.swFood)
        click(R.id.swBleep)
        click(R.id.rbCash)
        click(R.id.butUpdate)
        settle()
        assertEquals(R.id.mainFragment, currentDestination())
        val sent = get("printers.php?loc=CROWN")
        // The reply is matched loosely: both new addresses and a quoted NO somewhere in it. sent
        // is passed as the failure message, so the whole reply shows if the check fails.
        assertTrue(sent, sent.contains("192.168.1.20") && sent.contains("192.168.1.21") && sent.contains("\"NO\""))

        // buildActivity(...).setup() takes a new MainActivity through create, start and resume.
        // The reopened settings screen must then show the edited addresses and the flipped switch
        // and radio states.
        closeApp()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        openFromMenu(R.id.settingsFragment)
        assertEquals("192.168.1.20", view<EditText>(R.id.tvBarPrinter).text.toString())
        assertEquals("192.168.1.21", view<EditText>(R.id.tvFoodPrinter).text.toString())
        assertTrue(!checked(R.id.swFood) && checked(R.id.swBleep) && checked(R.id.rbCash))
    }

    @Test
    fun missingRepNameAndBlankBarPrinterAreRefused() {
        signIn()
        click(R.id.butRep)
        // Pressed with the name field left empty, so the app must toast and stay on repFragment.
        click(R.id.butOpenTable)
        assertEquals("Please enter the rep's name", lastToast())
        assertEquals(R.id.repFragment, currentDestination())

        openFromMenu(R.id.settingsFragment)
        type(R.id.tvBarPrinter, "")
        click(R.id.butUpdate)
        settle()
        assertEquals("Please enter the bar printer address", lastToast())
        assertEquals(R.id.settingsFragment, currentDestination())
        // The refused update must not have reached the server, so the bar printer is still the
        // default 127.0.0.1.
        assertTrue(get("printers.php?loc=CROWN").contains("\"barprinter\":\"127.0.0.1\""))
    }

    @Test
    fun closeTablesListsEveryTableAndClosesOne() {
        for (table in listOf(2, 4)) get("tableorderadd.php?loc=CROWN&tableno=$table&orderno=1")
        signIn()
        openFromMenu(R.id.closeTablesFragment)
        val list = view<RecyclerView>(R.id.rvCloseTables)
        // Maps each visible row's table number to its open-orders text. It is a local function, so
        // each call re-reads the RecyclerView's current children.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tableNo).text.toString() to it.findViewById<TextView>(R.id.ordersOpen).text.toString()
        }
        val red = activity.getColor(R.color.Red_A400)
        fun redRows() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.ordersOpen).currentTextColor == red }
            .map { it.findViewById<TextView>(R.id.tableNo).text.toString() }
        // Six rows, tables 1 to 6, are expected for the Crown. waitFor polls until the
        // asynchronous load has filled them.
        waitFor("the tables") { rows().size == 6 }
        assertEquals(mapOf("1" to "NO", "2" to "YES", "3" to "NO", "4" to "YES", "5" to "NO", "6" to "NO"), rows())
        assertEquals(listOf("2", "4"), redRows())

        // Child index 1 is table 2, given the row order asserted just above.
        list.getChildAt(1).findViewById<TextView>(R.id.butClose).performClick()
        settle()
        waitFor("the reloaded list") { rows()["2"] == "NO" }
        assertEquals("YES", rows()["4"])
        // The reloaded rows reuse the old ones: only the open table stays red.
        assertEquals(listOf("4"), redRows())
        // The trailing comma makes the match exact, so "tableno":20 or 21 cannot match. Table 2
        // must have no order rows left.
        assertFalse(get("tableorder.php?loc=CROWN").contains("\"tableno\":2,"))
    }

    @Test
    fun customerDetailsOpenTheSelectedTableAndGoToTheMenu() {
        signIn()
        val tables = view<Spinner>(R.id.spTable)
        // The spinner has one more entry than the Crown's six tables. The item at position 3 is
        // the one later found as table 3 on the server.
        waitFor("the tables") { tables.count == 7 }
        select(R.id.spTable, tables.getItemAtPosition(3).toString())
        view<TextView>(R.id.tvNoOfPeople).text = "2"
        click(R.id.butOpenTable)
        // The details screen is opened after the table is chosen, so the customer is stored
        // against table 3.
        openFromMenu(R.id.detailsFragment)
        type(R.id.tvCustName, "Ann Lee")
        type(R.id.tvCustPhone, "07700 900555")
        click(R.id.butOpenTable)
        settle()
        assertEquals(R.id.menuSelection, currentDestination())
        // The exact substring ties tableno, tilltable and tableused together for table 3 alone.
        assertTrue(get("tables.php?loc=CROWN").contains("\"tableno\":3,\"tilltable\":3,\"tableused\":\"TRUE\""))
        val customer = server.kept("customerstore").single()
        assertEquals(listOf("3", "Ann Lee", "07700 900555"), listOf(customer["tableno"], customer["custname"], customer["custphone"]))
    }

    @Test
    fun testTablesShowLoyaltyNumbersAndOpenATable() {
        get("tableopen.php?loc=DOVE&tableno=57&loyaltyno=1001")
        // Before sign-in, table 57 at the Dove was opened with loyalty 1001. Of the fields for
        // tables 56 to 60, only that one may show a number.
        signIn("DOVE", "Carol")
        openFromMenu(R.id.testTablesFragment)
        assertEquals(listOf("", "1001", "", "", ""), listOf(R.id.TableLoyalty56, R.id.TableLoyalty57, R.id.TableLoyalty58,
                R.id.TableLoyalty59, R.id.TableLoyalty60).map { view<TextView>(it).text.toString() })
        click(R.id.butT58Open)
        settle()
        assertEquals(R.id.menuSelection, currentDestination())
        assertTrue(get("tables.php?loc=DOVE").contains("\"tableno\":58,\"tilltable\":58,\"tableused\":\"TRUE\""))
    }
}
