/*
 * Tests sign-in on the start screen and the checks on the table screen by selecting spinner items
 * and pressing buttons through TillTest's helpers. The first test restarts MainActivity to show
 * that the chosen location and terminal persist. The last tries the guest-count checks in the
 * order the app applies them and reads each refusal from the latest toast.
 */
package uk.co.zensania.reachtableservice

import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.server as staffName
import java.net.URL

/** Jobs 1 and 2: signing in and the table screen. */
class StartTest : TillTest() {

    /**
     * Every spinner item as text, prompt included, so whole lists can be compared.
     */
    private fun spinnerItems(id: Int) = view<Spinner>(id).let { s -> (0 until s.count).map { s.getItemAtPosition(it).toString() } }

    @Test
    fun signInSavesTheChoicesAndOpensTheTableScreen() {
        select(R.id.spTerminal, "T2")
        select(R.id.spLocation, "CROWN")
        waitFor("staff") { spinnerItems(R.id.spStaff).contains("Bob") }
        assertEquals(listOf("Select staff", "Alice", "Bob"), spinnerItems(R.id.spStaff))
        select(R.id.spStaff, "Bob")
        click(R.id.butStaff)
        settle()
        assertEquals(R.id.mainFragment, currentDestination())
        assertEquals("Bob", view<TextView>(R.id.fabServer).text.toString())

        // The saved location and terminal come back on the next start.
        closeApp()
        // Clearing the location global before the restart means the new activity's selection can
        // only come from what was saved.
        pickedLoc = ""
        // Replacing controller makes the base class's closeApp tear down this new activity after
        // the test.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals("CROWN", view<Spinner>(R.id.spLocation).selectedItem)
        assertEquals("T2", view<Spinner>(R.id.spTerminal).selectedItem)
    }

    @Test
    fun tableScreenListsTheServersTablesWithLoyaltyNumbers() {
        // Table 3 is opened with card 1001 on the server before sign-in, so the table list shows
        // it.
        URL(server.baseUrl() + "/tableopen.php?loc=CROWN&tableno=3&loyaltyno=1001").readText()
        signIn()
        // Seven items: the prompt and six tables.
        waitFor("the tables") { spinnerItems(R.id.spTable).size == 7 }
        val tables = spinnerItems(R.id.spTable)
        assertEquals("Select table", tables[0])
        assertEquals("Table 1", tables[1].trim())
        assertTrue(tables[3], tables[3].startsWith("Table 3") && tables[3].endsWith("Loyalty No 1001"))

        select(R.id.spTable, tables[3])
        assertEquals("1001", view<TextView>(R.id.tvLoyaltyNo).text.toString())
        view<TextView>(R.id.tvNoOfPeople).text = "4"
        click(R.id.butOpenTable)
        assertEquals(R.id.openTableFragment, currentDestination())
    }

    @Test
    fun missingChoicesAreRefusedWithToasts() {
        // Clearing the staff global makes the Staff button refuse for lack of a server.
        staffName = ""
        click(R.id.butStaff)
        assertEquals("Please choose a server", lastToast())
        assertEquals(R.id.startFragment, currentDestination())

        signIn()
        assertEquals(R.id.mainFragment, currentDestination())
        val guests = view<TextView>(R.id.tvNoOfPeople)
        // Each count is tried with no table chosen: the empty count and 0 fail on the count, and
        // the valid 4 then fails on the missing table.
        for ((count, toast) in listOf("" to "Please enter the number of people",
                "0" to "The number of people must be more than 0", "4" to "Please choose a table")) {
            guests.text = count
            click(R.id.butOpenTable)
            assertEquals(toast, lastToast())
        }
        select(R.id.spTable, spinnerItems(R.id.spTable)[2])
        // With a table chosen, 11 is refused as over the limit of 10, and the screen stays put.
        guests.text = "11"
        click(R.id.butOpenTable)
        assertEquals("No more than 10 people per table", lastToast())
        assertEquals(R.id.mainFragment, currentDestination())
    }
}
