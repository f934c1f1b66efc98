/*
 * Mirrors the keyboard product table between incoming JSON and the database, forwarding every read
 * and write to the keyboard DAO. Callers watch the table through the Flow, and quantity changes go
 * straight to the DAO. A reload clears the table, inserts each parsed row, then runs the DAO's
 * existence check.
 */
package uk.co.zensania.reachtableservice.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.database.ReachTableDatabase

/**
 * JSON keys each row must carry; getInt, getString and getDouble throw if one is absent.
 */
private const val KEYB_DEP = "department"
private const val KEYB_ID = "prodid"
private const val KEYB_NAME = "prodname"
private const val KEYB_PRICE = "price"
private const val KEYB_ROW = "rownum"
private const val KEYB_TPRICE = "third"

class KeyboardRepository(private val database: ReachTableDatabase) {

    fun getKeyboard(): Flow<List<Keyboard>> = database.keyboardDAO().getKeyboard()

    // Replaces the stored keyboard with the products described by the JSON rows
    suspend fun insertKeyboard(jsonDep: List<String>) {
        // Parsing and DAO calls run on the Default dispatcher. Because the delete comes first, a
        // bad row leaves only the rows inserted before it.
        withContext(Dispatchers.Default) {
            deleteKeyboard()
            for (i in jsonDep) {
                val obj = JSONObject(i)
                val prodId: Int = obj.getInt(KEYB_ID)
                val rowNum: Int = obj.getInt(KEYB_ROW)
                val department: Int = obj.getInt(KEYB_DEP)
                val prodName = obj.getString(KEYB_NAME)
                val price = obj.getDouble(KEYB_PRICE)
                val third = obj.getDouble(KEYB_TPRICE)
                database.keyboardDAO().insertKeyboard(prodId, prodName, rowNum, department, price, third)
            }
            // Called after the loop, so the check sees the full new set of rows.
            checkExisting()
        }
    }

    suspend fun deleteKeyboard() {
        database.keyboardDAO().deleteKeyboard()
    }

    suspend fun prodAdd(prodId: Int, quantity: Int, size: Int) {
        database.keyboardDAO().prodAdd(prodId, quantity, size)
    }

    suspend fun prodSubtract(prodId: Int, quantity: Int, size: Int) {
        database.keyboardDAO().prodSubtract(prodId, quantity, size)
    }

    private suspend fun checkExisting() {
        database.keyboardDAO().checkExisting()
    }
}
