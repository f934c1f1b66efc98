/*
 * Room data-access interface for restaurant tables and their orders, covering the Tables,
 * TableOrder, Orders, TableDetails and LoadOrders tables. Room generates the annotated queries,
 * and the default methods combine them. getCloseTables calls getOpenTables, then checkTableOrders
 * for each table. updateTables, updateTableOrders and updateOrders delete a row and then insert it
 * again. updateOrders then calls updateTotal to write the quantity change into LoadOrders. Every
 * method suspends, so callers run them from coroutines.
 */
package uk.co.zensania.reachtableservice.database

import androidx.room.Dao
import androidx.room.Query
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.utils.appContext

@Dao
interface TablesDAO {
    /**
     * Returns every Tables row as TableDetails, sorted by table number.
     */
    @Query("Select * From Tables Order By tableNo Asc")
    suspend fun getTable(): MutableList<TableDetails>

    @Query("Select loyaltyNo From Tables Where tableNo = :tableNo")
    suspend fun checkTable(tableNo: Int): Int

    /**
     * Returns the numbers of all rows in Tables, not only tables in use; getCloseTables reads this
     * list.
     */
    @Query("Select tableNo From Tables Order By tableNo Asc")
    suspend fun getOpenTables(): List<Int>

    /**
     * Marks each table "yes" if it has at least one order not yet printed, otherwise "no". This
     * runs one count query per table, and no tables gives an empty list.
     */
    suspend fun getCloseTables(): MutableList<CloseTables> {
        val openTables = getOpenTables()
        val closeTables: MutableList<CloseTables> = mutableListOf()
        for (i in openTables) {
            // For example, a table with orders printed 'TRUE' and 'FALSE' has a count of 1, so it
            // is marked "yes".
            val openOrderCount = checkTableOrders(i)
            if (openOrderCount > 0) {
                closeTables.add(CloseTables(i, appContext.getString(R.string.yes)))
            } else {
                closeTables.add(CloseTables(i, appContext.getString(R.string.no)))
            }
        }
        return closeTables
    }

    /**
     * Gives 0 when no row has this number and 1 or more when it does.
     */
    @Query("Select count(*) From Tables Where tableNo = :tableNo")
    suspend fun checkTableCount(tableNo: Int): Int

    /**
     * Counts orders whose printed value is not exactly 'TRUE'. A NULL printed value makes the
     * comparison NULL in SQL, so such rows are not counted.
     */
    @Query("Select count(*) From TableOrder Where tableNo = :tableNo AND printed <> 'TRUE'")
    suspend fun checkTableOrders(tableNo: Int): Int

    /**
     * tillTable and tableUsed may be stored as NULL.
     */
    @Query("Insert INTO Tables(tableNo,tillTable,tableUsed,loyaltyNo) Values( :tableNo,:tillNo,:tableUsed,:loyaltyNo)")
    suspend fun insertTables(tableNo: Int, tillNo: Int?, tableUsed: String?, loyaltyNo: Int)

    /**
     * Replaces the table's row: an existing row for tableNo is removed before the insert.
     */
    suspend fun updateTables(tableNo: Int, tillNo: Int?, tableUsed: String?, loyaltyNo: Int) {
        // If the table has no row yet, the delete does nothing and this acts as a plain insert.
        deleteTables(tableNo)
        insertTables(tableNo, tillNo, tableUsed, loyaltyNo)
    }

    @Query("Insert INTO TableOrder(tableNo,orderNo,printed,payment) Values( :tableNo,:orderNo,:printed,:payment)")
    suspend fun insertTableOrder(tableNo: Int, orderNo: Int, printed: String?, payment: String?)

    // Replaces the order row: the old one is removed before the new one is inserted
    suspend fun updateTableOrders(tableNo: Int, orderNo: Int, printed: String?, payment: String?) {
        deleteTableOrders(tableNo, orderNo)
        insertTableOrder(tableNo, orderNo, printed, payment)
    }

    /**
     * Clears all TableOrder rows, for every table.
     */
    @Query("Delete From TableOrder")
    suspend fun deleteLoadTableOrders()

    @Query("Delete From Orders")
    suspend fun deleteLoadOrders()

    /**
     * loadDate is SQLite's UTC date, loadTime is the local time, and both tableOpen and tableSent
     * start as 'n'.
     */
    @Query("Insert INTO TableDetails(tableNo,loadDate,loadTime,tableOpen,tableSent) Values( :tableNo,DATE('now'),TIME('now','localtime'),'n','n')")
    suspend fun createTable(tableNo: Int)

    /**
     * Changes only an existing row, so a table number missing from Tables is left untouched.
     */
    @Query("Update Tables Set tableUsed = 'TRUE', loyaltyNo = :loyaltyNo Where tableNo = :tableNo")
    suspend fun openTable(tableNo: Int, loyaltyNo: Int)

    @Query("Delete From Tables Where tableNo = :tableNo")
    suspend fun deleteTables(tableNo: Int)

    /**
     * Removes every Tables row, since each table number is in Tables.
     */
    @Query("Delete From Tables Where tableNo IN (SELECT tableNo From Tables)")
    suspend fun deleteLoadTables()

    /**
     * Removes every TableOrder row of the table.
     */
    @Query("Delete From TableOrder Where tableNo = :tableNo")
    suspend fun deleteTableOrdersForTable(tableNo: Int)

    @Query("Delete From TableOrder Where tableNo = :tableNo AND orderNo = :orderNo")
    suspend fun deleteTableOrders(tableNo: Int, orderNo: Int)

    /**
     * Removes all product lines of one order, while deleteOrders below removes a single product
     * line.
     */
    @Query("Delete From Orders Where tableNo = :tableNo AND orderNo = :orderNo")
    suspend fun deleteOrdersForOrder(tableNo: Int, orderNo: Int)

    @Query("Delete From Orders Where tableNo = :tableNo")
    suspend fun deleteOrdersForTable(tableNo: Int)

    @Query("Delete From Orders Where tableNo = :tableNo AND orderNo = :orderNo AND prodId = :prodId")
    suspend fun deleteOrders(tableNo: Int, orderNo: Int, prodId: Int)

    @Query(
        "Insert INTO Orders(orderNo,tableNo,prodId,prodName,pint,halfPint,thirdPint,quantity," +
                "productType,price,thirdPrice,total,notes,drinkIn,takeOut)" +
                " values(:orderNo,:tableNo,:prodId,:prodName,:pint,:halfPint,:thirdPint,:quantity," +
                ":productType,:price,:thirdPrice,:total,:notes," +
                ":drinkIn,:takeOut)"
    )
    suspend fun insertOrders(
        orderNo: Int,
        tableNo: Int,
        prodId: Int,
        prodName: String?,
        pint: Int,
        halfPint: Int,
        thirdPint: Int,
        quantity: Int,
        productType: String?,
        price: Double?,
        thirdPrice: Double?,
        total: Double?,
        notes: String?,
        drinkIn: Int?,
        takeOut: Int?
    )

    suspend fun updateOrders(
        tableNo: Int,
        orderNo: Int,
        prodId: Int,
        prodName: String?,
        pint: Int,
        halfPint: Int,
        thirdPint: Int,
        quantity: Int,
        prodType: String?,
        price: Double?,
        thirdPrice: Double?,
        total: Double?,
        notes: String?,
        drinkIn: Int?,
        takeOut: Int?
    ) {
        // The delete, insert and total steps must run in this order. updateTotal reads the newly
        // inserted Orders row.
        deleteOrders(tableNo, orderNo, prodId)
        // The parameter order differs here: insertOrders takes orderNo before tableNo, whereas
        // updateOrders takes tableNo first.
        insertOrders(
            orderNo,
            tableNo,
            prodId,
            prodName,
            pint,
            halfPint,
            thirdPint,
            quantity,
            prodType,
            price,
            thirdPrice,
            total,
            notes,
            drinkIn,
            takeOut
        )
        // updateTotal takes prodId first, then tableNo, then orderNo.
        updateTotal(prodId, tableNo, orderNo)
    }

    /**
     * Sets qtyUpdate to the Orders quantity minus the LoadOrders quantity for the same table,
     * order and product. For example, 5 minus 3 stores 2, and orderUpdate is set to 'y'. Only
     * LoadOrders rows whose orderUpdate is already non-null are changed. If no Orders row matches,
     * the subquery yields NULL, so qtyUpdate becomes NULL.
     */
    @Query("Update LoadOrders Set qtyUpdate =(SELECT A.quantity - B.quantity From Orders A, LoadOrders B Where A.orderNo = B.orderNo AND A.prodId = B.prodId AND A.tableNo = B.tableNo And A.tableNo = :tableNo And A.orderNo = :orderNo And A.prodId = :prodId), orderUpdate = 'y' Where orderUpdate IS NOT NULL And tableNo = :tableNo And orderNo = :orderNo And prodId = :prodId")
    suspend fun updateTotal(prodId: Int, tableNo: Int, orderNo: Int)
}
