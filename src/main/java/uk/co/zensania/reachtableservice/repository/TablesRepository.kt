/*
 * Loads server data, sent as lists of JSON strings, into the local ReachTableDatabase through its
 * DAOs, and exposes a few table queries and actions to callers. Each update method parses every
 * string as a JSONObject, reads named fields and writes them row by row, mostly inside
 * Dispatchers.Default blocks. Several methods also touch shared top-level state from utils:
 * ordersArray, the update fields, viewModel and selectedTable. initialiseTables acts on whatever
 * selectedTable holds when it is called, so that must be set first.
 */
package uk.co.zensania.reachtableservice.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.co.zensania.reachtableservice.database.CloseTables
import uk.co.zensania.reachtableservice.database.OrderNumber
import uk.co.zensania.reachtableservice.database.ReachTableDatabase
import uk.co.zensania.reachtableservice.database.TableDetails
import uk.co.zensania.reachtableservice.utils.ordersArray
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.updateAvail
import uk.co.zensania.reachtableservice.utils.updateVersion
import uk.co.zensania.reachtableservice.utils.updateWebSite
import uk.co.zensania.reachtableservice.utils.viewModel

class TablesRepository(private val database: ReachTableDatabase) {


    /**
     * Clears the loaded tables first, then writes one row per string. The opt getters fall back to
     * defaults when a key is missing, so a sparse object still produces a row rather than an
     * exception.
     */
    suspend fun updateTables(jsonDep: List<String>) {
        withContext(Dispatchers.Default) {
            database.tablesDAO().deleteLoadTables()
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                val tableNo = jsonObj.optInt("tableno")
                val tillTable = jsonObj.optInt("tilltable")
                val tableUsed = jsonObj.optString("tableused")
                val loyaltyNo = jsonObj.optInt("loyaltyno")
                database.tablesDAO().updateTables(tableNo, tillTable, tableUsed, loyaltyNo)
            }
        }
        // Runs only after the whole withContext block has returned, so the view model is told the
        // tables are done once every row is written; a parse exception skips it.
        viewModel.tableDone(true)
    }

    suspend fun updateTableOrders(jsonDep: List<String>) {
        // This delete runs on the caller's context before the switch to Dispatchers.Default.
        database.tablesDAO().deleteLoadTableOrders()
        withContext(Dispatchers.Default) {
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                // getInt throws if tableno is missing or not numeric, which stops the loop after
                // earlier rows were already written.
                val tableNo = jsonObj.getInt("tableno")
                val orderNo = jsonObj.optInt("orderno")
                val printed = jsonObj.optString("printed")
                val payment = jsonObj.optString("payment")
                database.tablesDAO().deleteTableOrders(tableNo, orderNo)
                database.tablesDAO().insertTableOrder(tableNo, orderNo, printed, payment)
            }
        }
    }

    /**
     * Strict getInt/getString fields make a malformed row throw, while type, prices, total and
     * notes are optional. Per row it clears the table's notes, removes the matching order line,
     * inserts it again and refreshes the order total.
     */
    suspend fun updateOrders(jsonDep: List<String>) {
        database.tablesDAO().deleteLoadOrders()
        withContext(Dispatchers.Default) {
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                val tableNo = jsonObj.getInt("tableno")
                val orderNo = jsonObj.getInt("orderno")
                val prodId = jsonObj.getInt("prodid")
                val prodName = jsonObj.getString("prodname")
                val pint = jsonObj.getInt("pint")
                val halfPint = jsonObj.getInt("halfpint")
                val thirdPint = jsonObj.getInt("thirdpint")
                val quantity = jsonObj.getInt("quantity")
                val drinkIn = jsonObj.getInt("drinkin")
                val takeOut = jsonObj.getInt("takeout")
                val prodType = jsonObj.optString("producttype")
                val price = jsonObj.optDouble("price")
                val thirdPrice = jsonObj.optDouble("thirdprice")
                val total = jsonObj.optDouble("total")
                val notes = jsonObj.optString("notes")
                database.orderSummaryDAO().deleteNotesForTable(tableNo)
                database.tablesDAO().deleteOrders(tableNo, orderNo, prodId)
                database.tablesDAO().insertOrders(orderNo, tableNo, prodId, prodName, pint, halfPint, thirdPint, quantity, prodType, price, thirdPrice, total, notes, drinkIn, takeOut)
                database.tableOrderDAO().updateTotal(prodId, tableNo, orderNo)
            }
            // Called once after all rows are written, not per row.
            database.keyboardDAO().checkExisting()
        }
    }

    /**
     * Works in two passes: it first removes every order the payload mentions, then inserts all
     * lines, so lines of one order inserted later are not deleted by a later row.
     */
    suspend fun updateTableForOrders(jsonDep: List<String>) {
        withContext(Dispatchers.Default) {
            ordersArray.clear()
            var old = 0
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                val tableNo = jsonObj.getInt("tableno")
                val orderNo = jsonObj.getInt("orderno")
                // Only a change from the previous row's order number adds an entry, so orderno 5,
                // 5, 7 gives two entries, (table, 5) and (table, 7).
                if (orderNo != old) {
                    ordersArray.add(OrderNumber(tableNo, orderNo))
                    old = orderNo
                }
            }
            for (i in ordersArray) {
                database.tablesDAO().deleteOrdersForOrder(i.tableNo, i.orderNo)
            }
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                val tableNo = jsonObj.getInt("tableno")
                val orderNo = jsonObj.getInt("orderno")
                val prodId = jsonObj.getInt("prodid")
                val prodName = jsonObj.getString("prodname")
                val pint = jsonObj.getInt("pint")
                val halfPint = jsonObj.getInt("halfpint")
                val thirdPint = jsonObj.getInt("thirdpint")
                val quantity = jsonObj.getInt("quantity")
                // Unlike updateOrders, drinkin and takeout are optional here.
                val drinkIn = jsonObj.optInt("drinkin")
                val takeOut = jsonObj.optInt("takeout")
                val prodType = jsonObj.optString("producttype")
                val price = jsonObj.optDouble("price")
                val thirdPrice = jsonObj.optDouble("thirdprice")
                val total = jsonObj.optDouble("total")
                val notes = jsonObj.optString("notes")
                database.orderSummaryDAO().deleteNotesForTable(tableNo)
                database.tablesDAO().insertOrders(orderNo, tableNo, prodId, prodName, pint, halfPint, thirdPint, quantity, prodType, price, thirdPrice, total, notes, drinkIn, takeOut)
                database.tableOrderDAO().updateTotal(prodId, tableNo, orderNo)
                // If checkDatabase returns 0 for the table, createMissingData fills in the missing
                // data for it.
                val n = database.tableOrderDAO().checkDatabase(tableNo)
                if (n == 0) {
                    database.tableOrderDAO().createMissingData(tableNo)
                }
            }
            database.keyboardDAO().checkExisting()
        }
    }

    /**
     * Each string overwrites the same three shared fields, so with several strings only the last
     * one's values remain, and an empty list leaves them unchanged.
     */
    suspend fun updates(jsonDep: List<String>) {
        withContext(Dispatchers.Default) {
            for (i in jsonDep.indices) {
                val jsonObj = JSONObject(jsonDep[i])
                updateAvail = jsonObj.getString("available")
                updateWebSite = jsonObj.getString("website")
                updateVersion = jsonObj.getString("version")
            }
        }
    }

    /**
     * Returns 0 straight away when checkTableCount finds no rows for the table. Otherwise it
     * returns the result of checkTable.
     */
    suspend fun checkTable(tableNo: Int): Int {
        var check = database.tablesDAO().checkTableCount(tableNo)
        if (check == 0) {
            return check
        } else {
            check = database.tablesDAO().checkTable(tableNo)
        }
        return check
    }

    suspend fun getTable(): List<TableDetails> {
        return database.tablesDAO().getTable()
    }

    suspend fun getCloseTable(): List<CloseTables>{
        return database.tablesDAO().getCloseTables()
    }

    suspend fun openTable(tableNo: Int, loyaltyNo: Int){
        database.tablesDAO().openTable(tableNo, loyaltyNo)
    }

    /**
     * Clears both the table orders and the order lines for the table currently held in
     * selectedTable.
     */
    suspend fun initialiseTables(){
        database.tablesDAO().deleteTableOrdersForTable(selectedTable)
        database.tablesDAO().deleteOrdersForTable(selectedTable)
    }

}
