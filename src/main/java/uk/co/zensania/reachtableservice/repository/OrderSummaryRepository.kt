/*
 * Holds the order-summary data calls for the current table and builds the rows that get printed
 * for that table. Almost every call reads the shared selectedTable and passes it to
 * orderSummaryDAO, so that value must be set before anything here runs. getPrintData fills
 * printArray from the current order lines, and getFullPrintData fills printAllArray from the
 * table's full order details with a money total at the end. amendRemove changes the local database
 * and then sends matching changes through runVolley, using the shared amendOrder and pickedLoc.
 * updatePrinters copies printer settings from JSON into shared globals and into SharedPreferences.
 */
package uk.co.zensania.reachtableservice.repository

import android.content.Context
import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.database.OrderSummaryDAO
import uk.co.zensania.reachtableservice.database.Orders
import uk.co.zensania.reachtableservice.database.ReachTableDatabase
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.fragments.yesPrintOrder
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.FoodPrintRows
import uk.co.zensania.reachtableservice.utils.LoyaltyPrintRows
import uk.co.zensania.reachtableservice.utils.NotesPrintRows
import uk.co.zensania.reachtableservice.utils.ProdNotesPrintRows
import uk.co.zensania.reachtableservice.utils.ProductPrintRows
import uk.co.zensania.reachtableservice.utils.ServerPrintRows
import uk.co.zensania.reachtableservice.utils.TablePrintRows
import uk.co.zensania.reachtableservice.utils.TotalPrintRows
import uk.co.zensania.reachtableservice.utils.amendOrder
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.barPrinter
import uk.co.zensania.reachtableservice.utils.foodOrder
import uk.co.zensania.reachtableservice.utils.foodPrinter
import uk.co.zensania.reachtableservice.utils.payOrderNo
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printAllArray
import uk.co.zensania.reachtableservice.utils.printArray
import uk.co.zensania.reachtableservice.utils.printFood
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.server
import uk.co.zensania.reachtableservice.utils.trackCustomer

/**
 * Repository over orderSummaryDAO. Most calls key on selectedTable, which must be set first.
 * The print builders fill the shared printArray and printAllArray lists.
 */
class OrderSummaryRepository(private val database: ReachTableDatabase) {

    /**
     * Unlike most calls here, this one takes no table number and returns whatever getOrders
     * returns.
     */
    suspend fun findOrder(): List<FullOrder> {
        return database.orderSummaryDAO().getOrders()
    }

    /**
     * The result is nullable, so callers must handle a missing total.
     */
    suspend fun getOrderTotal(): Double? {
        return database.orderSummaryDAO().getOrderTotal(selectedTable);
    }

    suspend fun getSplitOrder(): List<SplitProducts> {
        return  database.orderSummaryDAO().getSplitOrders()
    }

    suspend fun getAmendOrder(orderNo: Int): List<SplitProducts> {
        return database.orderSummaryDAO().getAmendOrders(orderNo)
    }

    /**
     * Fills only printAllArray; nothing is returned, so callers read that list afterwards.
     */
    suspend fun fullPrint() {
        getFullPrintData()
    }

    /**
     * Despite its name, this only calls clearOrder and prints nothing itself.
     */
    suspend fun printOrder() {
        database.orderSummaryDAO().clearOrder()
    }

    /**
     * Fills only printArray; callers read that list after this returns.
     */
    suspend fun getPrintOrder() {
        getPrintData()
    }

    suspend fun payOrder() {
        database.orderSummaryDAO().finishOrder()
    }

    suspend fun updateLoyalty(loyaltyNo : Int) {
        database.orderSummaryDAO().updateLoyalty(selectedTable, loyaltyNo)
    }

    /**
     * Only ever sets yesPrintOrder to true and never resets it, so a true value stays until other
     * code clears it.
     */
    suspend fun checkPrintRequired() {
        val print: Boolean = database.orderSummaryDAO().getPrintStatus(selectedTable)
        if (print) {
            yesPrintOrder = true
        }
    }

    /**
     * True when the DAO counts at least one open row for selectedTable; a count of 0 gives false.
     */
    suspend fun checkOpenTable(): Boolean {
        return (database.orderSummaryDAO().checkOpenTable(selectedTable) > 0);
    }

    suspend fun checkTablePayment(): String {
        return database.orderSummaryDAO().checkTablePayment(selectedTable)
    }

    /**
     * No table number is passed, so the DAO decides which row the text goes to.
     */
    suspend fun storeNotes(text: String) {
        database.orderSummaryDAO().storeNotes(text)
    }

    /**
     * One unit of the size is taken off the local row found by ordersId. The server calls instead
     * use the shared amendOrder as the order number.
     */
    suspend fun amendRemove(ordersId: Int, prodId: Int, size: Int, prodType: String) {
        // The local row is changed first, then the totals and the empty-row cleanup for
        // selectedTable and amendOrder, and only after that is the server told.
        database.orderSummaryDAO().amendRemove(ordersId, selectedTable, size)
        // A line left with no units leaves the order, as it does on the keyboard's minus.
        database.tableOrderDAO().updateTotal(prodId, selectedTable, amendOrder)
        database.tableOrderDAO().deleteOrderRow(selectedTable, amendOrder, prodId)

        // The size picks which single count column is sent as 1, and all the others are sent as 0.
        // For example, size 2 sends halfpint=1. A size outside 1 to 6 gives an empty string, which
        // is still passed to runVolley.
        val removeURL: String = when (size) {
            1 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=1&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=0&total=0"
            2 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=0&halfpint=1&thirdpint=0&quantity=0&drinkin=0&takeout=0&total=0"
            3 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=0&halfpint=0&thirdpint=1&quantity=0&drinkin=0&takeout=0&total=0"
            4 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=0&halfpint=0&thirdpint=0&quantity=1&drinkin=0&takeout=0&total=0"
            5 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=1&takeout=0&total=0"
            6 -> "https://table.venue.example/orderminus.php?loc=" + pickedLoc + "&orderno=" + amendOrder + "&tableno=" + selectedTable + "&prodid=" + prodId + "&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=1&total=0"
            else -> ""
        }
        Log.d("TAG", "amendRemove: $removeURL")
        runVolley(removeURL)

        // A second request goes out only for products of type "F", for one unit.
        if (prodType == "F") {
            val removeFood = "https://table.venue.example/removefoodorder.php?loc=" + pickedLoc + "&tableno=" + selectedTable + "&orderno=" + amendOrder + "&prodid=" + prodId + "&&quantity=1"
            runVolley(removeFood)
        }
    }

    private suspend fun getPrintData() {
        var bareRow: String

        val dao: OrderSummaryDAO = database.orderSummaryDAO()

        // The list is cleared so rows from an earlier build are not printed again; the order of
        // the adds below is the printed order.
        printArray.clear()

        bareRow = appContext.getString(R.string.summary_table_name, selectedTable.toString())
        printArray.add(TablePrintRows(bareRow));

        // A count above 0 both adds the food header and sets the shared foodOrder flag, which this
        // code never sets back to false.
        if (dao.getFoodOrder() > 0) {
            printArray.add(FoodPrintRows("FOOD ORDER"))
            foodOrder = true
        }

        bareRow = "Server: " + server
        printArray.add(ServerPrintRows(bareRow));

        // Prints whatever checkTable returns for the table as the loyalty number.
        bareRow = "Loyalty No: " + dao.checkTable(selectedTable)
        printArray.add(LoyaltyPrintRows(bareRow));

        val tableNotes = dao.getNotes()
        // An empty note of 0 characters is still added as one row through the short-note branch.
        if (tableNotes != null) {
            // Long notes are wrapped into rows of at most 39 characters
            if (tableNotes.length > 39) {
                var noteBuilder: String? = null
                // Notes split on single spaces. A word that would push the row length past 39,
                // counting the joining space, flushes the row and starts the next one. For
                // example, a 34-character row plus a space and a 5-character word gives 40, so the
                // word opens a new row.
                val words = tableNotes.split(" ")
                for (word in words) {
                    if (noteBuilder != null) {
                        // A single word longer than 39 characters is never broken up, so it
                        // becomes a row of its own that is longer than 39.
                        if (noteBuilder.length + 1 + word.length > 39) {
                            printArray.add(NotesPrintRows(noteBuilder))
                            noteBuilder = word
                            continue;
                        }
                        noteBuilder="$noteBuilder $word"
                    } else {
                        noteBuilder=word
                    }
                }
                // After the loop, the last partly filled row is still waiting in noteBuilder, so
                // it is flushed here.
                if (!noteBuilder.isNullOrEmpty()) {
                    printArray.add(NotesPrintRows(noteBuilder))
                }
            } else {
                printArray.add(NotesPrintRows(tableNotes))
            }
        }

        // The print status is read once, but yesPrintOrder is set inside the loop, so it changes
        // only when the order has at least one line.
        val print = dao.getPrintStatus(selectedTable);

        val orderList: List<Orders> = dao.findOrder();
        val pint = "PINT"
        val halfPint = "HALF"
        val thirdPint = "THIRD"
        val quantity = ""
        val drinkIn = "IN"
        val takeOut = "TAKE"

        // Each order line can give up to six product rows, one for each size column with a count
        // above 0. For example, pint=2 and halfPint=1 give a PINT row and a HALF row.
        for (item in orderList) {
            if (print) {
                yesPrintOrder = true
            }

            if (item.pint > 0) {
                printArray.add(ProductPrintRows(item.prodName, pint, item.pint))
            }
            if (item.halfPint > 0) {
                printArray.add(ProductPrintRows(item.prodName, halfPint, item.halfPint))
            }
            if (item.thirdPint > 0) {
                printArray.add(ProductPrintRows(item.prodName, thirdPint, item.thirdPint))
            }
            if (item.quantity > 0) {
                printArray.add(ProductPrintRows(item.prodName, quantity, item.quantity))
            }
            if (item.drinkIn > 0) {
                printArray.add(ProductPrintRows(item.prodName, drinkIn, item.drinkIn));
            }
            if (item.takeOut > 0) {
                printArray.add(ProductPrintRows(item.prodName, takeOut, item.takeOut))
            }
            // Product notes are skipped both when they are null and when they hold the literal
            // text "null".
            if (item.notes != null && item.notes != "null") {
                printArray.add(ProdNotesPrintRows(item.notes))
            }
        }
    }

    private suspend fun getFullPrintData() {
        var bareRow: String

        val dao = database.orderSummaryDAO()

        // This list is separate from printArray, so a full print does not disturb the rows of the
        // last order print.
        printAllArray.clear()

        var total = 0.0
        val pint = "PINT"
        val halfPint = "HALF"
        val thirdPint  = "THIRD"
        val qty = ""
        val drinkIn = "IN"
        val takeOut = "TAKE"

        bareRow = appContext.getString(R.string.summary_table_name, selectedTable.toString())
        printAllArray.add(TablePrintRows(bareRow))

        if (dao.getFoodOrder() > 0) {
            printAllArray.add(FoodPrintRows("FOOD ORDER"))
            foodOrder = true
        }

        bareRow = "Server: " + server
        printAllArray.add(ServerPrintRows(bareRow))

        bareRow = "Loyalty No: " + dao.checkTable(selectedTable)
        printAllArray.add(LoyaltyPrintRows(bareRow))

        // Unlike getPrintData, this reads every order detail for the table and does not print
        // table or product notes.
        val orderList = dao.getTotalOrderDetails(selectedTable)

        for (item in orderList) {

            // Each line overwrites the shared payOrderNo, so after the loop it holds the orderNo
            // of the last line, or keeps its old value if there are no lines.
            payOrderNo = item.orderNo
            // A null total on any line throws here, and the rest of the list is not built.
            total += item.total!!

            if (item.pint >0) {
                printAllArray.add(ProductPrintRows(item.prodName, pint, item.pint))
            }
            if (item.halfPint >0) {
                printAllArray.add(ProductPrintRows(item.prodName, halfPint, item.halfPint))
            }
            if (item.thirdPint > 0) {
                printAllArray.add(ProductPrintRows(item.prodName, thirdPint, item.thirdPint))
            }
            if (item.quantity > 0) {
                printAllArray.add(ProductPrintRows(item.prodName, qty, item.quantity))
            }
            if (item.drinkIn >0) {
                printAllArray.add(ProductPrintRows(item.prodName, drinkIn, item.drinkIn))
            }
            if (item.takeOut > 0) {
                printAllArray.add(ProductPrintRows(item.prodName, takeOut, item.takeOut))
            }
        }
        // The running Double is rounded to two places before formatting. For example, 3.5 + 4.25
        // gives "Total  £7.75", and no lines give "Total  £0.00".
        val tmpTotal = "Total  "+DecimalFormat("£#0.00")
            .format(BigDecimal(total).setScale(2, RoundingMode.HALF_EVEN))
        printAllArray.add(TotalPrintRows(tmpTotal))

    }

    suspend fun checkFoodOrder(): Int {
        return database.orderSummaryDAO().getFoodOrder()
    }

    suspend fun getLoyaltyNo(): Int{
        return database.orderSummaryDAO().checkTable(selectedTable)
    }

    suspend fun removeFromSplitOrder(prodId: Int, type: String, ordersId: Int) {
        database.orderSummaryDAO().removeFromSplitOrder(prodId, type, ordersId)
    }

    /**
     * Each JSON row overwrites the same globals and preference keys, so the last row in the list
     * decides the final settings.
     */
    suspend fun updatePrinters(jsonDep: List<String>) {

        withContext(Dispatchers.Default) {
            for (row in jsonDep) {
                // A row that is not valid JSON, or has no "barprinter", makes JSONObject or
                // getString throw.
                val printerObj = JSONObject(row)
                barPrinter = printerObj.getString("barprinter")
                // optString gives an empty string when the key is missing, and the isNullOrEmpty
                // check below treats that as no food printer.
                val foodPrinterName: String? = printerObj.optString("foodprinter")
                val printFoodSetting = printerObj.optString("printfood")
                // A missing "trackcust" key reads as false.
                trackCustomer = printerObj.optBoolean("trackcust")

                val sharedPrefs =
                    appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
                val sharedEdit = sharedPrefs.edit()
                sharedEdit.putString("2131886357", barPrinter)
                // Without a dedicated food printer, food goes to the bar printer
                if (foodPrinterName.isNullOrEmpty()) {
                    sharedEdit.putString("2131886358", barPrinter)
                    foodPrinter = barPrinter
                } else {
                    sharedEdit.putString("2131886358", foodPrinterName)
                    foodPrinter = foodPrinterName
                }
                // Only the exact text "YES" turns food printing on; any other value, or a missing
                // key, turns it off.
                printFood = printFoodSetting == "YES"

                sharedEdit.putBoolean("2131886351", printFood)
                sharedEdit.putBoolean("2131886681", trackCustomer)
                // apply() writes the changes in the background, while the globals above already
                // hold the new values.
                sharedEdit.apply()
            }
        }
    }
}
