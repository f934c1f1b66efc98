/*
 * Calls the app's top-level *Volley request functions and view-model methods directly, without
 * driving any screen, to check what each request leaves in the app's globals and local database.
 * atCrown settles the start screen and then sets the location and staff globals. bitter adds a
 * Best Bitter pint to a table through the view model. lines and tables flatten the DAO results
 * into strings and maps for compact assertions. Orders from other tills are made by calling the
 * server's URLs straight from the test.
 */
package uk.co.zensania.reachtableservice

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.zensania.reachtableservice.utils.accountName
import uk.co.zensania.reachtableservice.utils.accountUser
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.appDB
import uk.co.zensania.reachtableservice.utils.foodInsArray
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.staffArray
import uk.co.zensania.reachtableservice.utils.updateVersion
import uk.co.zensania.reachtableservice.utils.updateWebSite
import uk.co.zensania.reachtableservice.utils.viewModel
import uk.co.zensania.reachtableservice.utils.server as staffName
import java.net.URL

/** The till server stand-in, reached through MainActivity.kt's *Volley functions. */
class TillServerTest : TillTest() {

    private fun atCrown() {
        // Settling first lets the start screen's own requests finish before the globals are
        // overwritten.
        settle()
        pickedLoc = "CROWN"
        staffName = "Alice"
    }

    private fun bitter(table: Int) {
        // prodAdd adds to selectedTable, so the table must be set before each call.
        selectedTable = table
        viewModel.prodAdd(101, 1, 1, "D", "4.20", "Best Bitter", "1.50")
    }

    private fun lines(table: Int) = runBlocking { appDB.orderSummaryDAO().getAllOrderDetails(table) }
        .map { "${it.orderNo} ${it.prodName} ${it.productType} ${it.pint}/${it.quantity} ${"%.2f".format(it.total)}" }

    /**
     * Maps each table number in the local store to its loyalty number.
     */
    private fun tables() = runBlocking { appDB.tablesDAO().getTable() }.associate { it.tableNo to it.loyaltyNo }

    @Test
    fun aLocationsReferenceDataArrives() {
        settle()
        // Table 57 at this location is opened with card 1001 first, so the table request has a
        // card to bring back.
        URL(server.baseUrl() + "/tableopen.php?loc=DOVE&tableno=57&loyaltyno=1001").readText()
        // The globals are emptied so the assertions below can pass only on what these requests
        // fill in.
        staffArray.clear()
        foodInsArray.clear()
        accountName = ""
        updateWebSite = ""
        staffVolley("https://pos.example/staff.php?loc=DOVE")
        tableVolley("https://pos.example/tables.php?loc=DOVE")
        accountVolley("https://pos.example/account.php?loc=DOVE&term=T1")
        foodInsVolley("https://pos.example/foodins.php")
        updatesVolley("https://pos.example/updates.php?loc=DOVE")
        settle()
        // The staff list begins with the prompt string from resources, then the location's staff.
        assertEquals(listOf(appContext.getString(R.string.sp_staff), "Carol", "Dave"), staffArray)
        val tables = tables()
        // The local store holds tables 1 to 60, with 0 for a table that has no card.
        assertEquals((1..60).toList(), tables.keys.toList())
        assertEquals(listOf(0, 1001), listOf(tables[56], tables[57]))
        assertEquals("DOVE01 The Dove", "$accountUser $accountName")
        assertEquals(listOf("301 steak_cook", "302 burger_cook"), foodInsArray.map { "${it.prodId} ${it.instruction}" })
        assertEquals("https://updates.example/reachtable 1.0", "$updateWebSite $updateVersion")
    }

    @Test
    fun aLineAddedByTheAppComesBackForItsTable() {
        atCrown()
        bitter(4)
        bitter(4)
        viewModel.prodAdd(303, 1, 4, "F", "3.50", "Chips", "0.00")
        // Another till adds a line for table 5.
        URL(server.baseUrl() + "/orderplus.php?loc=CROWN&tableno=5&orderno=1&prodid=102&prodname=Golden%20Ale&pint=1&price=4.40&thirdprice=1.60&prodtype=D").readText()
        settle()
        // The table's local orders are dropped, then fetched back from the server.
        selectedTable = 4
        // initialiseTables drops table 4's local lines, as the next assertion checks.
        viewModel.initialiseTables()
        assertEquals(emptyList<String>(), lines(4))
        tableOrderVolley("https://pos.example/tableorder.php?loc=CROWN")
        settle()
        ordersForTableVolley("https://pos.example/ordersfortable.php?loc=CROWN&tableno=4")
        settle()
        // The server keeps one line per product: the two taps come back as one line of two pints.
        assertEquals(listOf("1 Best Bitter D 2/0 8.40", "1 Chips F 0/1 3.50"), lines(4))
        // checkOpenTable gives 1 once table 4 has lines again; the closed-table test shows 0.
        assertEquals(1, runBlocking { appDB.orderSummaryDAO().checkOpenTable(4) })
        // ordersfortable fetched only table 4, so the other till's line for table 5 arrives only
        // with the full orders request below.
        assertEquals(emptyList<String>(), lines(5))
        ordersVolley("https://pos.example/orders.php?loc=CROWN")
        settle()
        assertEquals(listOf("1 Golden Ale D 1/0 4.40"), lines(5))
    }

    @Test
    fun aClosedTableHasNoOrders() {
        atCrown()
        bitter(4)
        bitter(5)
        // Table 4 is opened with a card and then closed on the server, and getTableData then
        // refreshes the local state, which should clear its lines and card while table 5 keeps its
        // pint.
        runVolley("https://pos.example/tableopen.php?loc=CROWN&tableno=4&loyaltyno=1001")
        settle()
        runVolley("https://pos.example/tableclose.php?loc=CROWN&tableno=4")
        settle()
        getTableData()
        settle()
        assertEquals(emptyList<String>(), lines(4))
        assertEquals(0, runBlocking { appDB.orderSummaryDAO().checkOpenTable(4) })
        assertEquals(0, tables()[4])
        assertEquals(listOf("1 Best Bitter D 1/0 4.20"), lines(5))
        // The server itself answers with an empty JSON array for the closed table.
        assertEquals("[]", URL(server.baseUrl() + "/ordersfortable.php?loc=CROWN&tableno=4").readText())
    }
}
