package uk.co.zensania.reachtableservice.database

import android.net.Uri
import androidx.room.Dao
import androidx.room.Query
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.server

/**
 * Room DAO for table orders and their product lines, plus default methods that pair each local
 * write with a request to the till server through runVolley. An order counts as open while its
 * printed is not 'TRUE'.
 */
@Dao
interface TableOrderDAO {

    /**
     * Returns each order number recorded for the table once, because grouping by tableno and
     * orderno collapses repeated rows. checkDatabase walks this list, and it is empty when the
     * table has no rows.
     */
    @Query("SELECT orderno FROM tableorder WHERE tableno = :tableNo GROUP BY tableno, orderno")
    suspend fun getOrdersForTable(tableNo: Int): List<Int>

    /**
     * Counts the rows matching both keys. checkDatabase treats any count above zero as the order
     * being present.
     */
    @Query("SELECT count(*) FROM tableorder WHERE tableno = :tableNo AND orderno = :orderNo")
    suspend fun checkTableExists(tableNo: Int, orderNo: Int) : Int

    /**
     * The next order number is one above the table's highest existing number. IFNULL turns the
     * NULL max of a table with no rows into 0, so the first order is 1. For example, orders 1, 2
     * and 4 give 5, and gaps are never reused.
     */
    @Query("SELECT IFNULL(max(orderno),0) + 1 FROM tableorder WHERE tableno = :tableNo")
    suspend fun createNextTableOrder(tableNo: Int) : Int

    /**
     * printed starts as 'FALSE', which marks the new order as open for checkOpenTable and
     * getOpenTable.
     */
    @Query("INSERT INTO tableorder (tableno, orderno, printed) VALUES (:tableNo, :ordNo, 'FALSE')")
    suspend fun createTableOrder(tableNo: Int, ordNo: Int)

    /**
     * Counts the table's orders whose printed is not 'TRUE'. prodAdd and storeProdNotes read any
     * value above zero as an open order. Under SQL comparison rules, a row with NULL printed is
     * not counted, because NULL <> 'TRUE' is not true.
     */
    @Query("SELECT count(*) FROM tableorder WHERE tableno = :tableNo AND printed <> 'TRUE'")
    suspend fun checkOpenTable(tableNo: Int) : Int

    /**
     * Setting printed to 'TRUE' removes the order from checkOpenTable and getOpenTable. After
     * that, later product adds either go to another open order or create a new one.
     */
    @Query("UPDATE tableorder SET printed = 'TRUE' WHERE tableno = :tableNo AND orderno = :orderNo")
    suspend fun finishCurrentOrder(tableNo: Int, orderNo:Int)

    /**
     * Counts every row for the table, whether its order is open or finished.
     */
    @Query("SELECT count(*) FROM tableorder WHERE tableno = :tableNo")
    suspend fun checkTableCount(tableNo: Int) : Int

    /**
     * Picks the lowest-numbered open order, so if orders 2 and 3 are both open, lines go to 2.
     * Returns 0 when none is open. prodSubtract calls this without checking first, so its lookups
     * then use order number 0.
     */
    @Query("SELECT IFNULL(min(orderno), 0) FROM tableorder WHERE tableno = :tableNo AND printed <> 'TRUE'")
    suspend fun getOpenTable(tableNo: Int) : Int

    /**
     * Finds the largest orderId among this product's lines in the order that hold at least one
     * non-zero count. It returns 0 when there is none, and prodSubtract treats 0 as nothing to
     * remove.
     */
    @Query("SELECT IFNULL(Max(orderId), 0) FROM Orders WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo AND (pint > 0 OR halfpint > 0 OR thirdpint > 0 OR quantity > 0 OR drinkin > 0 OR takeout > 0)")
    suspend fun getLastProdInserted(tableNo: Int, orderNo: Int, prodId: Int): Int

    /**
     * Counts this product's lines in the order whose six count columns are all zero. prodSubtract
     * uses it after a deletion to decide whether to call deleteOrderRow.
     */
    @Query("SELECT count(*) FROM Orders WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo AND pint = 0 AND halfpint = 0 AND thirdpint = 0 AND quantity = 0 AND drinkin = 0 AND takeout = 0")
    suspend fun findBlankProdCount(tableNo: Int, orderNo: Int, prodId: Int): Int

    /**
     * Uses the same non-zero filter as getLastProdInserted, but counts the lines. Unlike its
     * neighbours, its parameters run tableNo, prodId, orderNo.
     */
    @Query("SELECT count(*) FROM Orders WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo AND (pint > 0 OR halfpint > 0 OR thirdpint > 0 OR quantity > 0 OR drinkin > 0 OR takeout > 0)")
    suspend fun checkProduct(tableNo: Int, prodId: Int, orderNo: Int): Int

    /**
     * Chooses the smallest orderId among this product's lines in the order whose notes are NULL or
     * empty. Repeated note saves therefore go to successive lines, lowest id first. It returns 0
     * when every line already has notes.
     */
    @Query("SELECT IFNULL(min(orderId), 0) FROM Orders WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo AND (notes IS NULL OR notes = '')")
    suspend fun getOrderId(tableNo: Int, orderNo: Int, prodId: Int): Int

    /**
     * orderId picks a single line, and the table, order and product keys must also match it.
     */
    @Query("UPDATE Orders SET notes = :notes WHERE orderId = :orderId AND tableno = :tableNo AND orderno = :orderNo AND prodid = :prodId")
    suspend fun updateProdNotes(tableNo: Int, orderNo: Int, prodId: Int, notes: String, orderId: Int)

    /**
     * Removes one line by its id, which prodSubtract takes from getLastProdInserted. The order
     * number is not part of this filter.
     */
    @Query("DELETE FROM Orders WHERE orderId = :orderId AND prodid = :prodId AND tableno = :tableNo")
    suspend fun deleteLastProdInserted(orderId: Int, prodId: Int, tableNo: Int)

    /**
     * Only lines whose six counts and total are all zero are removed, so lines still holding items
     * stay.
     */
    @Query("DELETE FROM Orders WHERE tableno = :tableNo AND orderno = :orderNo AND prodid = :prodId AND pint = 0 AND halfpint = 0 AND thirdpint = 0 AND quantity = 0 AND drinkin = 0 AND takeout = 0 AND total = 0")
    suspend fun deleteOrderRow(tableNo: Int, orderNo: Int, prodId: Int)

    //Products

    @Query("INSERT INTO Orders (tableno, prodid, prodname, pint, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double, productType:String, prodName: String, third: Double)

    /**
     * Each of these inserts adds one new line with quantity in the column for its size: pint,
     * halfPint, thirdPint, quantity, drinkIn or takeOut. The other count columns are not set by
     * the statement, and prodAdd picks the insert by size 1 to 6.
     */
    @Query("INSERT INTO Orders (tableno, prodid, prodname, halfPint, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertHalfPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double, productType:String, prodName: String, third: Double)

    @Query("INSERT INTO Orders (tableno, prodid, prodname, thirdPint, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertThirdPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double, productType:String, prodName: String, third: Double)

    @Query("INSERT INTO Orders (tableno, prodid, prodname, quantity, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertQtyPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double, productType:String, prodName: String, third: Double)

    @Query("INSERT INTO Orders (tableno, prodid, prodname, drinkIn, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertInPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double, productType:String, prodName: String, third: Double)

    @Query("INSERT INTO Orders (tableno, prodid, prodname, takeOut, price, orderno, productType, thirdprice) VALUES (:tableNo, :prodId, :prodName, :quantity, :price, :orderNo, :productType, :third)")
    suspend fun insertTakePint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int, price: Double,productType:String, prodName: String, third: Double)

    /**
     * Records the loyalty number and the current time, which SQLite strftime formats as
     * 'YYYY-MM-DD HH:MM:SS' in UTC.
     */
    @Query("INSERT INTO tableorders (tableno, loyaltyno, startdatetime) VALUES (:tableNo, :loyaltyNo, strftime('%Y-%m-%d %H:%M:%S'))")
    suspend fun openTable(tableNo: Int, loyaltyNo: Int)

    /**
     * Replaces the pint count with quantity on every matching row.
     */
    @Query("UPDATE tableorderprods set pint = :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updatePint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    /**
     * This and the next four updates add quantity to the existing count instead of replacing it,
     * so a negative quantity lowers the count.
     */
    @Query("UPDATE tableorderprods SET halfpint = halfpint + :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateHalfPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    @Query("UPDATE tableorderprods SET thirdpint = thirdpint + :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateThirdPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    @Query("UPDATE tableorderprods SET quantity = quantity + :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateQtyPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    @Query("UPDATE tableorderprods set drinkin = drinkin + :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateInPint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    @Query("UPDATE tableorderprods set takeout = takeout + :quantity WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateTakePint(prodId: Int, quantity: Int, tableNo: Int, orderNo: Int)

    /**
     * Recomputes total for each of the product's lines in the order from that line's own counts.
     * Thirds use thirdprice and every other count uses price. For example, pint 2 at price 4.00
     * plus thirdpint 1 at thirdprice 1.50 gives 9.50.
     */
    @Query("UPDATE Orders SET total = (pint * price) + (halfpint * price) + (thirdpint * thirdprice) + (quantity * price) + (drinkin * price) + (takeout * price) WHERE prodid = :prodId AND tableno = :tableNo AND orderno = :orderNo")
    suspend fun updateTotal(prodId: Int, tableNo: Int, orderNo: Int)

    /**
     * Builds a single Orders row from four subqueries on orders. orderno is the first order by id
     * whose enddatetime equals its startdatetime, or 'Open' if there is none. open is the same
     * lookup, falling back to 'No'. countRows counts those matching rows, and lastOrd is the
     * highest-id order whose two times differ, or 0.
     */
    @Query("select ifnull((select orders.orderno from orders where orders.tableno = :tableNo and orders.enddatetime = orders.startdatetime order by id asc Limit 1),'Open') as orderno, ifnull((select orders.orderno from orders where orders.tableno = :tableNo and orders.enddatetime = orders.startDateTime order by id asc Limit 1),'No') as open, ifnull((select count(orders.orderno) from orders where orders.tableno = :tableNo and orders.enddatetime = orders.startDateTime),0) as countRows, ifnull((select orders.orderno from orders where orders.tableno = :tableNo and orders.enddatetime <> orders.startDateTime order by id DESC Limit 1),0) as lastOrd")
    suspend fun findThird(orderNo: Int, tableNo: Int) : Orders

    /**
     * Allocates the table's next order number, creates it open and reports it to the server. It
     * then marks the order finished both locally and on the server, so the table gains a closed
     * order record and no open one.
     */
    suspend fun createMissingData(tableNo: Int) {
        val ordNo = createNextTableOrder(tableNo)

        createTableOrder(tableNo, ordNo)

        runVolley("https://tillserver.example/tableorderadd.php?loc=$pickedLoc&tableno=$tableNo&orderno=$ordNo")

        finishCurrentOrder(tableNo, ordNo)
        runVolley("https://tillserver.example/tableorderupd.php?loc=$pickedLoc&tableno=$tableNo&orderno=$ordNo")

    }

    suspend fun prodAdd(
        prodId: Int,
        quantity: Int,
        size: Int,
        prodType: String,
        price: String,
        prodName: String,
        third: String
    ) {
        //Check if table has an open order
        if (checkOpenTable(selectedTable) > 0) {
            // When an order is open, the line joins the lowest-numbered open order.
            val oNo = getOpenTable(selectedTable)
            when (size) {
                1 -> {
                    insertPint(prodId, quantity, selectedTable, oNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, price, prodName, third)
                }
                2 -> {
                    insertHalfPint(prodId, quantity, selectedTable, oNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, price, prodName, third)
                }
                3 -> {
                    insertThirdPint(prodId, quantity, selectedTable, oNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, price, prodName, third)
                }
                4 -> {
                    insertQtyPint(prodId, quantity, selectedTable, oNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, price, prodName, third)
                }
                5 -> {
                    insertInPint(prodId, quantity, selectedTable, oNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, price, prodName, third)
                }
                6 -> {
                    // Take-out lines are stored and sent at 0.50 below the given price. For
                    // example, "4.00" is inserted as 3.5 and sent as "3.5", the Double's toString
                    // form.
                    insertTakePint(prodId, quantity, selectedTable, oNo, price.toDouble() - 0.50, prodType, prodName, third.toDouble())
                    sendToServer(prodId, oNo, quantity, size, prodType, (price.toDouble() - 0.50).toString(), prodName, third)
                }
            }
            // The total is recomputed after the insert, so it includes the new line.
            updateTotal(prodId, selectedTable, oNo)
        } else {
            // With no open order, a fresh order is allocated and created as open, and the server
            // is told about it before the line is inserted. The new line therefore belongs to that
            // order.
            val ordNo = createNextTableOrder(selectedTable)

            createTableOrder(selectedTable, ordNo)

            runVolley("https://tillserver.example/tableorderadd.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$ordNo")

            when (size) {
                1 -> {
                    insertPint(prodId, quantity, selectedTable, ordNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, price, prodName, third)
                }
                2 -> {
                    insertHalfPint(prodId, quantity, selectedTable, ordNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, price, prodName, third)
                }
                3 -> {
                    insertThirdPint(prodId, quantity, selectedTable, ordNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, price, prodName, third)
                }
                4 -> {
                    insertQtyPint(prodId, quantity, selectedTable, ordNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, price, prodName, third)
                }
                5 -> {
                    insertInPint(prodId, quantity, selectedTable, ordNo, price.toDouble(), prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, price, prodName, third)
                }
                6 -> {
                    insertTakePint(prodId, quantity, selectedTable, ordNo, price.toDouble() - 0.50, prodType, prodName, third.toDouble())
                    sendToServer(prodId, ordNo, quantity, size, prodType, (price.toDouble() - 0.50).toString(), prodName, third)
                }
            }

            updateTotal(prodId, selectedTable, ordNo)
        }
    }

    /**
     * Builds the orderplus request with quantity in the parameter matching size and zero in the
     * other five. total is always 0, and only the product name goes through Uri.encode; other
     * values are inserted as they are. Food products, those with prodType "F", also get a
     * foodorder request. The method is not suspend, since it only formats URLs and hands them to
     * runVolley.
     */
    fun sendToServer(
        prodId: Int,
        orderNo: Int,
        quantity: Int,
        size: Int,
        prodType: String,
        price: String,
        prodName: String,
        third: String
    ) {
        val mergeUrl = when (size) {
            1 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=$quantity&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=0&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            2 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=0&halfpint=$quantity&thirdpint=0&quantity=0&drinkin=0&takeout=0&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            3 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=0&halfpint=0&thirdpint=$quantity&quantity=0&drinkin=0&takeout=0&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            4 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=0&halfpint=0&thirdpint=0&quantity=$quantity&drinkin=0&takeout=0&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            5 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=$quantity&takeout=0&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            6 -> "https://tillserver.example/orderplus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&prodname=${Uri.encode(prodName)}&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=$quantity&price=$price&thirdprice=$third&total=0&prodtype=$prodType&server=$server"
            else -> ""
        }


        runVolley(mergeUrl)

        //Update Food Orders
        if(prodType == "F"){
            runVolley("https://tillserver.example/foodorder.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$orderNo&prodid=$prodId&prodname=${Uri.encode(prodName)}&quantity=$quantity&server=$server")
        }
    }

    /**
     * Mirrors sendToServer for orderminus, but sends no name, price or server. Food products,
     * those with prodType "F", also get a removefoodorder request with the same quantity.
     */
    fun sendToServerMinus(prodId: Int, orderNo: Int, quantity: Int, size: Int, prodType: String){
        val mergeUrl = when (size) {
            1 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=$quantity&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=0&total=0"
            2 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=0&halfpint=$quantity&thirdpint=0&quantity=0&drinkin=0&takeout=0&total=0"
            3 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=0&halfpint=0&thirdpint=$quantity&quantity=0&drinkin=0&takeout=0&total=0"
            4 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=0&halfpint=0&thirdpint=0&quantity=$quantity&drinkin=0&takeout=0&total=0"
            5 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=$quantity&takeout=0&total=0"
            6 -> "https://tillserver.example/orderminus.php?loc=$pickedLoc&orderno=$orderNo&tableno=$selectedTable&prodid=$prodId&pint=0&halfpint=0&thirdpint=0&quantity=0&drinkin=0&takeout=$quantity&total=0"
            else -> ""
        }

        runVolley(mergeUrl)

        //Update Food Orders if applicable
        if ( prodType == "F") {
            runVolley("https://tillserver.example/removefoodorder.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$orderNo&prodid=$prodId&&quantity=$quantity")
        }
    }

    /**
     * Works on the lowest open order and removes one whole local line: the largest orderId for the
     * product with non-zero counts. quantity and size only shape the server request. If no such
     * line exists, nothing is sent or changed.
     */
    suspend fun prodSubtract(prodId: Int, quantity: Int, size: Int, prodType: String) {
        val oNo = getOpenTable(selectedTable)


        //Find last product inserted
        val lastProd = getLastProdInserted(selectedTable, oNo, prodId)

        //If none found, do nothing.
        if (lastProd <= 0) return
        // The server request goes out before the local delete, so both use the same oNo.
        sendToServerMinus(prodId,oNo,quantity,size,prodType)
        deleteLastProdInserted(lastProd, prodId, selectedTable)
        // The total is recomputed for the product's remaining lines in the order.
        updateTotal(prodId, selectedTable, oNo)

        //Check if order row can be removed.
        val bRow = findBlankProdCount(selectedTable,oNo,prodId)
        // Any all-zero lines left for this product are cleared out, as long as their total is also
        // zero.
        if(bRow > 0) {
            deleteOrderRow(selectedTable,oNo, prodId)
        }

    }

    /**
     * Counts the table's order numbers that still have rows when checked one by one. Every number
     * comes from existing rows, so the result equals the number of distinct orders unless rows are
     * removed between the two queries. A table with no rows gives 0.
     */
    suspend fun checkDatabase(tableNo: Int): Int {
        var result = 0

        val orderNoIterator = getOrdersForTable(tableNo).iterator()
        while (orderNoIterator.hasNext()){
            val orderNo = orderNoIterator.next()
            val check = checkTableExists(tableNo,orderNo)
            if(check > 0){
                result ++
            }
        }

        return result
    }

    /**
     * Acts only when the table has an open order and this product has a non-empty line in it. The
     * notes go on the smallest-id line without notes, first locally, then to the server with the
     * notes passed through Uri.encode.
     */
    suspend fun storeProdNotes(prodId: Int, notes: String){
        if(checkOpenTable(selectedTable) > 0){
            val oNo = getOpenTable(selectedTable)
            val pCheck = checkProduct(selectedTable,prodId,oNo)
            if(pCheck > 0) {
                val orderId = getOrderId(selectedTable,oNo,prodId)
                //Update sqlite
                updateProdNotes(selectedTable,oNo,prodId,notes,orderId)
                //Update server
                runVolley("https://tillserver.example/prodnotes.php?loc=$pickedLoc&orderno=$oNo&tableno=$selectedTable&prodid=$prodId&notes=${Uri.encode(notes)}")
            }
        }
    }

}
