package uk.co.zensania.reachtableservice

import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.zensania.reachtableservice.utils.FoodPrintRows
import uk.co.zensania.reachtableservice.utils.LoyaltyPrintRows
import uk.co.zensania.reachtableservice.utils.NotesPrintRows
import uk.co.zensania.reachtableservice.utils.ProdNotesPrintRows
import uk.co.zensania.reachtableservice.utils.ProductPrintRows
import uk.co.zensania.reachtableservice.utils.ServerPrintRows
import uk.co.zensania.reachtableservice.utils.SingletonRequestQueue
import uk.co.zensania.reachtableservice.utils.TablePrintRows
import uk.co.zensania.reachtableservice.utils.TotalPrintRows
import uk.co.zensania.reachtableservice.utils.appDB
import uk.co.zensania.reachtableservice.utils.payOrderNo
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printAllArray
import uk.co.zensania.reachtableservice.utils.printArray
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.splitJSON
import uk.co.zensania.reachtableservice.utils.viewModel
import uk.co.zensania.reachtableservice.utils.server as staffName
import java.net.URL

/** The core's view model, repositories and database, the request queue's rewrite and splitJSON. */
class CoreTest : TillTest() {

    private val products = mapOf(101 to listOf("Best Bitter", "4.20", "1.50"), 103 to listOf("Lager", "4.80", "1.70"),
            301 to listOf("Sirloin Steak", "18.50", "0.00"))

    /** The start-up requests are done; the app works at the Crown on [table] for Alice. */
    private fun atTable(table: Int) {
        settle()
        pickedLoc = "CROWN"
        selectedTable = table
        staffName = "Alice"
    }

    /** One tap of [size] (1 pint, 3 third, 4 quantity, 6 take-away) on a product, as the keyboard does it. */
    private fun add(prodId: Int, size: Int, type: String = "D") =
        products.getValue(prodId).let { (name, price, third) -> viewModel.prodAdd(prodId, 1, size, type, price, name, third) }

    private fun lines(table: Int) = runBlocking { appDB.orderSummaryDAO().getAllOrderDetails(table) }

    private fun money(d: Double?) = "%.2f".format(d)

    private fun keyboard(vararg prodIds: Int) = viewModel.insertKeyboard(prodIds.map { id ->
        products.getValue(id).let { (name, price, third) ->
            """{"prodid":$id,"prodname":"$name","price":$price,"third":$third,"rownum":1,"department":1}"""
        }
    })

    @Test
    fun serverLoadsFillTheDatabaseAndPreloadTheKeyboardFromTheOpenOrder() {
        atTable(2)
        keyboard(101, 103)
        viewModel.updateTables(listOf("""{"tableno":1,"tilltable":1,"tableused":"FALSE","loyaltyno":0}""",
                """{"tableno":2,"tilltable":2,"tableused":"TRUE","loyaltyno":1001}"""))
        viewModel.updateTableOrders(listOf("""{"tableno":2,"orderno":1,"printed":"TRUE","payment":""}""",
                """{"tableno":2,"orderno":2,"printed":"FALSE","payment":""}"""))
        // Totals are sent as 0: the app works them out from the counts and prices.
        viewModel.updateOrders(listOf(
                """{"tableno":2,"orderno":1,"prodid":103,"prodname":"Lager","pint":2,"halfpint":0,"thirdpint":0,"quantity":0,"drinkin":0,"takeout":0,"producttype":"D","price":4.80,"thirdprice":1.70,"total":0,"notes":""}""",
                """{"tableno":2,"orderno":2,"prodid":101,"prodname":"Best Bitter","pint":1,"halfpint":1,"thirdpint":0,"quantity":0,"drinkin":0,"takeout":0,"producttype":"D","price":4.20,"thirdprice":1.50,"total":0,"notes":"No head"}""",
                """{"tableno":2,"orderno":2,"prodid":103,"prodname":"Lager","pint":0,"halfpint":0,"thirdpint":3,"quantity":0,"drinkin":0,"takeout":0,"producttype":"D","price":4.80,"thirdprice":1.70,"total":0,"notes":""}"""))

        // The start-up load of the Crown's six tables is replaced by this one.
        viewModel.getTable()
        assertEquals(listOf(1 to 0, 2 to 1001), viewModel.tables.value!!.map { it.tableNo to it.loyaltyNo })
        assertEquals(true, viewModel.tableDone.value)

        val loaded = lines(2)
        assertEquals(listOf("1 Lager 9.60", "2 Best Bitter 8.40", "2 Lager 5.10"), loaded.map { "${it.orderNo} ${it.prodName} ${money(it.total)}" })
        assertEquals("No head", loaded[1].notes)
        viewModel.checkOpenTable()
        assertEquals(true, viewModel.openTable.value)

        // Only the open (unprinted) order 2 is counted onto the keyboard.
        val kb = appDB.keyboardDAO()
        assertEquals(listOf(1, 1, 0, 0, 3), runBlocking {
            listOf(kb.checkPint(101), kb.checkHalfPint(101), kb.checkThirdPint(101), kb.checkPint(103), kb.checkThirdPint(103))
        })

        // Lines of a table with no order row get one, added and closed on the server for that table.
        viewModel.updateTableForOrders(listOf(
                """{"tableno":4,"orderno":1,"prodid":103,"prodname":"Lager","pint":1,"halfpint":0,"thirdpint":0,"quantity":0,"producttype":"D","price":4.80,"thirdprice":1.70,"total":0,"notes":""}"""))
        settle()
        val orders = reply("/tableorder.php?loc=CROWN")
        assertEquals(listOf("4 1 TRUE"), (0 until orders.length()).map { orders.getJSONObject(it) }
                .map { "${it.getInt("tableno")} ${it.getInt("orderno")} ${it.getString("printed")}" })
    }

    @Test
    fun addingAndTakingAwayProductsKeepsLinesTotalsKeyboardCountsAndNotes() {
        atTable(3)
        keyboard(101, 103)
        add(101, 1)
        add(101, 1)
        add(101, 3)
        add(103, 6)

        // The first tap opened order 1; every tap is a line of it, take-away 50p cheaper.
        val osd = appDB.orderSummaryDAO()
        assertEquals(1 to "FALSE", runBlocking { osd.checkOpenTable(3) to osd.getOrderStatus(3, 1) })
        assertEquals(listOf("1 101 4.20", "1 101 4.20", "1 101 1.50", "1 103 4.30"),
                lines(3).map { "${it.orderNo} ${it.prodId} ${money(it.total)}" })
        val kb = appDB.keyboardDAO()
        assertEquals(listOf(2, 1, 1), runBlocking { listOf(kb.checkPint(101), kb.checkThirdPint(101), kb.checkTakePint(103)) })

        // Each note goes to the product's first line without one.
        viewModel.storeProdNotes(101, "No head")
        viewModel.storeProdNotes(101, "Top up")
        assertEquals(listOf("No head", "Top up", null), lines(3).filter { it.prodId == 101 }.map { it.notes })

        // Taking away removes the product's last line and its keyboard count.
        viewModel.prodSubtract(101, 1, 3, "D")
        viewModel.prodSubtract(103, 1, 6, "D")
        assertEquals(listOf("101 1 No head", "101 1 Top up"), lines(3).map { "${it.prodId} ${it.pint} ${it.notes}" })
        assertEquals(listOf(2, 0, 0), runBlocking { listOf(kb.checkPint(101), kb.checkThirdPint(101), kb.checkTakePint(103)) })
    }

    @Test
    fun orderListBillTotalPrintRowsAndPayingTheTable() {
        atTable(3)
        viewModel.updateTables(listOf("""{"tableno":3,"tilltable":3,"tableused":"TRUE","loyaltyno":1001}"""))
        add(101, 1)
        add(101, 1)
        viewModel.printOrder()
        // After the print the next product starts order 2.
        add(301, 4, "F")
        add(103, 1)
        viewModel.storeProdNotes(301, "Medium rare")
        viewModel.storeNotes("Birthday table: please bring the cake out after the main course is cleared")
        settle()
        val orders = JSONArray(URL(server.baseUrl() + "/tableorder.php?loc=CROWN").readText())
        assertEquals(listOf("1 TRUE", "2 FALSE"), (0 until orders.length()).map { orders.getJSONObject(it) }
                .filter { it.getInt("tableno") == 3 }.map { "${it.getInt("orderno")} ${it.getString("printed")}" })

        // The order list: a header row with each order's total and status, then its lines.
        viewModel.findOrder()
        assertEquals(listOf("1 TRUE null 8.40", "1 TRUE Best Bitter 4.20", "1 TRUE Best Bitter 4.20",
                "2 FALSE null 23.30", "2 FALSE Sirloin Steak 18.50", "2 FALSE Lager 4.80"),
                viewModel.orders.value!!.map { "${it.orderNo} ${it.orderStatus} ${it.prodName} ${money(it.total)}" })
        viewModel.findOrderTotal()
        assertEquals(31.70, viewModel.orderTotal.value!!, 0.001)

        // The open order's print: header rows, the wrapped order note, products with their notes.
        val head = listOf(TablePrintRows("Table 3"), FoodPrintRows("FOOD ORDER"), ServerPrintRows("Server: Alice"),
                LoyaltyPrintRows("Loyalty No: 1001"))
        viewModel.getPrintOrder()
        assertEquals(head + listOf(NotesPrintRows("Birthday table: please bring the cake"),
                NotesPrintRows("out after the main course is cleared"), ProductPrintRows("Sirloin Steak", "", 1),
                ProdNotesPrintRows("Medium rare"), ProductPrintRows("Lager", "PINT", 1)),
                printArray.map { if (it is NotesPrintRows) NotesPrintRows(it.notes.trim()) else it })

        // The bill: every order's products and the total.
        payOrderNo = 0
        viewModel.fullPrint()
        assertEquals(head + listOf(ProductPrintRows("Best Bitter", "PINT", 1), ProductPrintRows("Best Bitter", "PINT", 1),
                ProductPrintRows("Sirloin Steak", "", 1), ProductPrintRows("Lager", "PINT", 1), TotalPrintRows("Total  £31.70")),
                printAllArray)
        assertEquals(2, payOrderNo)

        // Paying clears the table's orders, lines and notes and frees it.
        viewModel.payOrder()
        assertTrue(lines(3).isEmpty())
        viewModel.checkOpenTable()
        assertEquals(false, viewModel.openTable.value)
        viewModel.findOrderTotal()
        assertEquals(0.0, viewModel.orderTotal.value!!, 0.0)
        val db = appDB.openHelper.readableDatabase
        db.query("select (select tableUsed from Tables where tableNo = 3), (select count(*) from Notes)").use {
            it.moveToFirst()
            assertEquals("FALSE" to 0, it.getString(0) to it.getInt(1))
        }
    }

    @Test
    fun badReplyIsToastedAndReportedThroughTheRewrittenQueue() {
        atTable(5)
        assertEquals("http://127.0.0.1:8089/tables.php?loc=CROWN",
                SingletonRequestQueue.rewriteUrl("https://pos.example/tables.php?loc=CROWN", "http://127.0.0.1:8089/"))
        assertEquals("http://127.0.0.1:8089", SingletonRequestQueue.rewriteUrl("https://pos.example", "http://127.0.0.1:8089"))
        for (unset in listOf(null, "")) assertEquals("https://pos.example/tables.php?loc=CROWN",
                SingletonRequestQueue.rewriteUrl("https://pos.example/tables.php?loc=CROWN", unset))

        assertEquals(listOf("""{"tableno":1}"""), splitJSON("""[{"tableno":1}]"""))
        assertEquals(0, server.errors().size)
        // Not an array: nothing; an array with a bad element: the elements before it.
        assertEquals(emptyList<String>(), splitJSON("<html>Bad gateway</html>"))
        assertEquals("Error in data from the server", lastToast())
        assertEquals(listOf("""{"tableno":1}"""), splitJSON("""[{"tableno":1},"x",{"tableno":2}]"""))
        settle()
        // The reports name a host of their own; the queue sent them to the stand-in.
        val errors = server.errors()
        assertEquals(2, errors.size)
        assertEquals(listOf("CROWN", "5", "Alice"), listOf("loc", "tableno", "server").map { errors[0][it] })
        assertEquals("Error in data from server", errors[0]["message"])

        // A request that fails is shown, though its function has already returned.
        runVolley("https://pos.example/nosuchpage.php")
        waitFor("the failed request's toast") { lastToast()?.startsWith("The server request failed") == true }
    }
}
