package uk.co.zensania.reachtableservice.database

import androidx.room.Dao
import androidx.room.Query
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.utils.appContext

/**
 * Room DAO for the table, order and load tables; every query runs as a suspend call.
 */
@Dao
interface TablesDAO {
    @Query("Select * From TableDetails Order By tableNo Asc")
    suspend fun getTable(): MutableList<TableDetails>

    @Query("Select * From TableDetails Where tableNo = :tableNo")
    suspend fun checkTable(tableNo: Int): Int

    /**
     * Rows come back in ascending tableNo, so getCloseTables keeps that order.
     */
    @Query("Select * From TableDetails Order By tableNo Asc")
    suspend fun getOpenTables(): List<Int>

    /**
     * Marks each table "yes" if it has at least one order with printed = 'n', otherwise "no". This
     * runs one count query per table, and no tables gives an empty list.
     */
    suspend fun getCloseTables(): MutableList<CloseTables> {
        val openTables = getOpenTables()
        val closeTables: MutableList<CloseTables> = mutableListOf()
        for (i in openTables) {
            val checkTables = checkTableOrders(i)
            if (checkTables > 0) {
                closeTables.add(CloseTables(i, appContext.getString(R.string.yes)))
            } else {
                closeTables.add(CloseTables(i, appContext.getString(R.string.no)))
            }
        }
        return closeTables
    }

    @Query("Select count(*) From TableDetails Where tableNo = :tableNo")
    suspend fun checkTableCount(tableNo: Int): Int

    @Query("Select count(*) From TableOrders Where tableNo = :tableNo AND printed = 'n'")
    suspend fun checkTableOrders(tableNo: Int): Int

    /**
     * In SQLite, DATE('now') gives the UTC date, while TIME(..., 'localtime') gives local time.
     */
    @Query("Insert INTO TableDetails(tableNo,loadDate,loadTime,tableOpen,tillNo,tableUsed,loyaltyNo,tableSent) Values( :tableNo,DATE('now'),TIME('now','localtime'),'y',:tillNo,:tableUsed,:loyaltyNo,'n')")
    suspend fun insertTables(tableNo: Int, tillNo: Int?, tableUsed: String?, loyaltyNo: Int)

    /**
     * This only inserts and never removes an existing row for tableNo first.
     */
    suspend fun updateTables(tableNo: Int, tillNo: Int?, tableUsed: String?, loyaltyNo: Int) {
        insertTables(tableNo, tillNo, tableUsed, loyaltyNo)
    }

    @Query("Insert INTO TableOrders(tableNo,orderNo,runDate,runTime,printed,payment) Values( :tableNo,:orderNo,DATE('now'),TIME('now','localtime'),:printed,:payment)")
    suspend fun insertTableOrder(tableNo: Int, orderNo: Int, printed: String?, payment: String?)

    // Replaces the order row: the old one is removed before the new one is inserted
    suspend fun updateTableOrders(tableNo: Int, orderNo: Int, printed: String?, payment: String?) {
        deleteTableOrders(tableNo, orderNo)
        insertTableOrder(tableNo, orderNo, printed, payment)
    }

    @Query("Insert INTO LoadTableOrders Select * From TableOrders")
    suspend fun deleteLoadTableOrders()

    @Query("Insert INTO LoadOrders Select * From Orders")
    suspend fun deleteLoadOrders()

    /**
     * A created table starts closed ('n'); openTable later sets it to 'y' and records the loyalty
     * number.
     */
    @Query("Insert INTO TableDetails(tableNo,loadDate,loadTime,tableOpen,tableSent) Values( :tableNo,DATE('now'),TIME('now','localtime'),'n','n')")
    suspend fun createTable(tableNo: Int)

    @Query("Update TableDetails Set tableOpen = 'y', loyaltyNo = :loyaltyNo Where tableNo = :tableNo")
    suspend fun openTable(tableNo: Int, loyaltyNo: Int)

    @Query("Delete From TableDetails Where tableNo = :tableNo")
    suspend fun deleteTables(tableNo: Int)

    /**
     * Removes LoadTables rows only for table numbers that still exist in TableDetails.
     */
    @Query("Delete From LoadTables Where tableNo IN (SELECT tableNo From TableDetails)")
    suspend fun deleteLoadTables()

    /**
     * Copies every TableDetails row into LoadTables. Select * needs both tables to have the same
     * column count and order.
     */
    @Query("Insert INTO LoadTables Select * From TableDetails")
    suspend fun deleteTableOrdersForTable(tableNo: Int)

    @Query("Delete From TableOrders Where tableNo = :tableNo AND orderNo = :orderNo")
    suspend fun deleteTableOrders(tableNo: Int, orderNo: Int)

    @Query("Insert INTO LoadOrders Select * From Orders Where tableNo = :tableNo AND orderNo = :orderNo")
    suspend fun deleteOrdersForOrder(tableNo: Int, orderNo: Int)

    @Query("Insert INTO LoadOrders Select * From Orders Where tableNo = :tableNo")
    suspend fun deleteOrdersForTable(tableNo: Int)

    @Query("Delete From Orders Where tableNo = :tableNo AND orderNo = :orderNo AND prodId = :prodId")
    suspend fun deleteOrders(tableNo: Int, orderNo: Int, prodId: Int)

    @Query(
        "Insert INTO Orders(orderNo,tableNo,prodId,prodName,pint,halfPint,thirdPint,quantity," +
                "productType,price,thirdPrice,total,notes,drinkIn,takeOut," +
                "qtyUpdate,orderUpdate)" +
                " values(:orderNo,:tableNo,:prodId,:prodName,:pint,:halfPint,:thirdPint,:quantity," +
                ":productType,:price,:thirdPrice,:total,:notes," +
                ":drinkIn,:takeOut," +
                "0,'n')"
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
        // inserted Orders row, which starts with qtyUpdate 0 and orderUpdate 'n'.
        deleteOrders(tableNo, orderNo, prodId)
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
        updateTotal(prodId, tableNo, orderNo)
    }

    /**
     * Sets qtyUpdate to Orders quantity minus LoadOrders quantity for the same order, table and
     * product; for example, 5 - 3 = 2. If no LoadOrders row matches, the subquery gives NULL.
     */
    @Query("Update LoadOrders Set qtyUpdate =(SELECT A.quantity - B.quantity From Orders A, LoadOrders B Where A.orderNo = B.orderNo AND A.prodId = B.prodId AND A.tableNo = B.tableNo And A.tableNo = :tableNo And A.orderNo = :orderNo And A.prodId = :prodId), orderUpdate = 'y' Where orderUpdate IS NOT NULL And tableNo = :tableNo And orderNo = :orderNo And prodId = :prodId")
    suspend fun updateTotal(prodId: Int, tableNo: Int, orderNo: Int)
}
