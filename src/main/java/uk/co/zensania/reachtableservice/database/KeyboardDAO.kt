/*
 * Room DAO over the Keyboard table that seeds product rows, publishes them as a Flow and keeps six
 * running counts per product in the pint, halfPint, thirdPint, Quantity, drinkIn and TakeOut
 * columns. prodAdd and prodSubtract map a size code to one of those columns and run an additive
 * UPDATE on it. checkExisting reads the table in selectedTable, finds its unprinted order and adds
 * that order's line counts into the same columns through checkOrders. Every shown write to a count
 * column adds to it, and deleteKeyboard removes all rows.
 */
package uk.co.zensania.reachtableservice.database

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uk.co.zensania.reachtableservice.utils.selectedTable

@Dao
interface KeyboardDAO {
    /**
     * The six count columns are not listed, so new rows take whatever defaults the Keyboard table
     * defines for them.
     */
    @Query("INSERT INTO Keyboard (rowNum, prodName, prodId, price, department, thirdPrice) Values (:rowNum, :prodName, :prodId, :price, :dep, :thirdPrice)")
    suspend fun insertKeyboard(
        prodId: Int,
        prodName: String,
        rowNum: Int,
        dep: Int,
        price: Double,
        thirdPrice: Double
    )

    /**
     * Room re-runs this query and emits a new list whenever the Keyboard table changes.
     */
    @Query("SELECT * FROM Keyboard")
    fun getKeyboard(): Flow<List<Keyboard>>

    /**
     * A row whose printed value is NULL fails the <> 'TRUE' test, so it does not count as open.
     */
    @Query("SELECT COUNT(tableNo) from TableOrder where tableNo = :tableNo and printed <> 'TRUE'")
    suspend fun checkOpenTable(tableNo: Int): Int

    /**
     * If several unprinted order numbers exist for the table, Room returns only the first row's
     * value.
     */
    @Query("SELECT DISTINCT(orderNo) from TableOrder where tableNo = :tableNo and printed <> 'TRUE'")
    suspend fun getOpenTable(tableNo: Int): Int

    /**
     * A row is returned only if it belongs to the table, has the given order number, and that
     * order number has an unprinted TableOrder row for the same table.
     */
    @Query("SELECT * From Orders Where tableNo = :tableNo and orderNo IN (SELECT orderNo FROM TableOrder WHERE tableNo = :tableNo AND printed <> 'TRUE') and orderNo = :ordNo")
    suspend fun findCurrentOrder(tableNo: Int, ordNo: Int): List<Orders>

    @Query("DELETE From Keyboard")
    suspend fun deleteKeyboard()

    /**
     * Changes the Keyboard count of the product, whatever the table.
     */
    @Query("UPDATE Keyboard SET pint = pint + :quantity WHERE ProdId = :prodId")
    suspend fun updatePint(prodId: Int, quantity: Int)

    /**
     * Like every update query here, the value is added as given, so prodSubtract decrements by
     * passing a negative quantity.
     */
    @Query("UPDATE Keyboard SET halfPint = halfPint + :quantity WHERE ProdId = :prodId")
    suspend fun updateHalfPint(prodId: Int, quantity: Int)

    @Query("UPDATE Keyboard SET thirdPint = thirdPint + :quantity WHERE ProdId = :prodId")
    suspend fun updateThirdPint(prodId: Int, quantity: Int)

    @Query("UPDATE Keyboard SET Quantity = Quantity + :quantity WHERE ProdId = :prodId")
    suspend fun updateQtyPint(prodId: Int, quantity: Int)

    @Query("UPDATE Keyboard SET drinkIn = drinkIn + :quantity WHERE ProdId = :prodId")
    suspend fun updateInPint(prodId: Int, quantity: Int)

    @Query("UPDATE Keyboard SET TakeOut = TakeOut + :quantity WHERE ProdId = :prodId")
    suspend fun updateTakePint(prodId: Int, quantity: Int)

    /**
     * The check queries read one count column for a product, and only prodSubtract uses them, as a
     * guard.
     */
    @Query("SELECT pint FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkPint(prodId: Int): Int

    @Query("SELECT halfPint FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkHalfPint(prodId: Int): Int

    @Query("SELECT thirdPint FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkThirdPint(prodId: Int): Int

    @Query("SELECT Quantity FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkQtyPint(prodId: Int): Int

    @Query("SELECT drinkIn FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkInPint(prodId: Int): Int

    @Query("SELECT TakeOut FROM Keyboard WHERE ProdId = :prodId")
    suspend fun checkTakePint(prodId: Int): Int

    /**
     * The updatePre queries run the same SQL as the matching update queries with the parameters in
     * reverse order, and checkOrders calls them.
     */
    @Query("UPDATE Keyboard SET pint = pint + :pint WHERE ProdId = :prodId")
    suspend fun updatePrePint(pint: Int, prodId: Int)

    @Query("UPDATE Keyboard SET halfPint = halfPint + :halfPint WHERE ProdId = :prodId")
    suspend fun updatePreHalfPint(halfPint: Int, prodId: Int)

    @Query("UPDATE Keyboard SET thirdPint = thirdPint + :thirdPint WHERE ProdId = :prodId")
    suspend fun updatePreThirdPint(thirdPint: Int, prodId: Int)

    @Query("UPDATE Keyboard SET Quantity = Quantity + :qty WHERE ProdId = :prodId")
    suspend fun updatePreQtyPint(qty: Int, prodId: Int)

    @Query("UPDATE Keyboard SET drinkIn = drinkIn + :qty WHERE ProdId = :prodId")
    suspend fun updatePreInPint(qty: Int, prodId: Int)

    @Query("UPDATE Keyboard SET TakeOut = TakeOut + :qty WHERE ProdId = :prodId")
    suspend fun updatePreTakePint(qty: Int, prodId: Int)

    /**
     * For an order line with pint = 2 and takeOut = 1, pint rises by 2 and TakeOut by 1 for that
     * prodId. Fields that are zero or negative are skipped. selectedTable is read at call time.
     */
    suspend fun checkOrders(orderNo: Int) {
        val currentOrder = findCurrentOrder(selectedTable, orderNo)
        for (order in currentOrder) {
            if (order.pint > 0) {
                updatePrePint(order.pint, order.prodId)
            }
            if (order.halfPint > 0) {
                updatePreHalfPint(order.halfPint, order.prodId)
            }
            if (order.thirdPint > 0) {
                updatePreThirdPint(order.thirdPint, order.prodId)
            }
            if (order.quantity > 0) {
                updatePreQtyPint(order.quantity, order.prodId)
            }
            if (order.drinkIn > 0) {
                updatePreInPint(order.drinkIn, order.prodId)
            }
            if (order.takeOut > 0) {
                updatePreTakePint(order.takeOut, order.prodId)
            }
        }
    }

    /**
     * Keyboard counts are only touched when the selected table has an open (unprinted) order.
     */
    suspend fun checkExisting() {
        // Counting first means getOpenTable runs only when the table has an unprinted order.
        if (checkOpenTable(selectedTable) > 0) {
            checkOrders(getOpenTable(selectedTable))
        } else {
            return
        }
    }

    // size: 1 pint, 2 half, 3 third, 4 quantity, 5 drink in, 6 take out
    suspend fun prodAdd(prodId: Int, quantity: Int, size: Int) {
        // Any size code outside 1 to 6 matches no branch and changes nothing.
        when (size) {
            1 -> updatePint(prodId, quantity)
            2 -> updateHalfPint(prodId, quantity)
            3 -> updateThirdPint(prodId, quantity)
            4 -> updateQtyPint(prodId, quantity)
            5 -> updateInPint(prodId, quantity)
            6 -> updateTakePint(prodId, quantity)
        }
    }

    suspend fun prodSubtract(prodId: Int, quantity: Int, size: Int) {
        when (size) {
            // The guard checks only that the current count is positive. A count of 1 with quantity
            // 3 becomes -2, while a count of 0 is left unchanged.
            1 -> if (checkPint(prodId) > 0) updatePint(prodId, -quantity)
            2 -> if (checkHalfPint(prodId) > 0) updateHalfPint(prodId, -quantity)
            3 -> if (checkThirdPint(prodId) > 0) updateThirdPint(prodId, -quantity)
            4 -> if (checkQtyPint(prodId) > 0) updateQtyPint(prodId, -quantity)
            5 -> if (checkInPint(prodId) > 0) updateInPint(prodId, -quantity)
            6 -> if (checkTakePint(prodId) > 0) updateTakePint(prodId, -quantity)
        }
    }
}
