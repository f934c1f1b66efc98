/*
 * Room DAO over the local Orders, TableOrder, Tables and notes tables, with query methods plus
 * default methods that act on the shared selectedTable. Most default methods first ask
 * checkOpenTable whether the table has an unprinted TableOrder order. If so, they fetch that
 * lowest open order number with getOpenTable and read or write that order. getAmendOrders and
 * getSplitOrders turn each Orders line into one SplitProducts entry per unit, priced by size.
 * getOrders flattens the lines into FullOrder rows with a header per order. finishPayPrint and
 * clearOrder close the open order and pass a URL to runVolley, while finishOrder deletes all of a
 * table's rows.
 */
package uk.co.zensania.reachtableservice.database

import androidx.room.Dao
import androidx.room.Query
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.selectedTable

/**
 * Room generates the annotated query methods, and the methods with bodies call those queries. The
 * methods with bodies read the global selectedTable, and finishPayPrint and clearOrder also read
 * pickedLoc, so callers must set these before calling them.
 */
@Dao
interface OrderSummaryDAO {

    /**
     * count(orderId) skips lines whose orderId is null, unlike getNoOfOrders. getSplitOrders and
     * getOrders use a result above 0 as their guard.
     */
    @Query("select count(orderId) from orders where tableNo = :tableNo")
    suspend fun findOrders(tableNo: Int) : Int

    /**
     * Matches on pfoOrderno, not orderNo, and counts only lines with status 'OPEN'.
     * checkOtherOrders passes the open TableOrder number here.
     */
    @Query("select count(id) from orders where tableNo = :tableNo and pfoOrderno = :orderNo and status = 'OPEN'")
    suspend fun otherOrders(tableNo: Int, orderNo: Int) : Int

    /**
     * No order by is given, so rows come in whatever order SQLite returns them. getOrders depends
     * on that order when it places its headers.
     */
    @Query("select * from orders where tableNo = :tableNo")
    suspend fun getAllOrderDetails(tableNo: Int) : List<Orders>

    /**
     * Returns every line of one order. getAmendOrders and findOrder expand or return these rows.
     */
    @Query("select * from orders where tableNo = :tableNo and orderNo = :orderNo")
    suspend fun getOrderDetails(tableNo: Int, orderNo: Int) : List<Orders>

    /**
     * max() over text puts 'TRUE' above 'FALSE', so one printed row makes the whole order read
     * 'TRUE'. An order with no TableOrder rows gives 'FALSE' through ifnull.
     */
    @Query("select ifnull(max(printed), 'FALSE') from TableOrder where tableNo = :tableNo and orderNo = :orderNo")
    suspend fun getOrderStatus(tableNo: Int, orderNo: Int) : String

    /**
     * Reads payment_type of the lines whose pfoOrderno matches, the same link otherOrders uses.
     */
    @Query("select payment_type from orders where tableNo = :tableNo and pfoOrderno = :orderNo")
    suspend fun getOrderPayment(tableNo: Int, orderNo: Int) : String

    /**
     * count(*) counts every line of the table, including lines with a null orderId.
     */
    @Query("select count(*) from orders where tableNo = :tableNo")
    suspend fun getNoOfOrders(tableNo: Int) : Int

    /**
     * Same rows as getAllOrderDetails, because SQLite table names ignore case.
     */
    @Query("select * from Orders where tableNo = :tableNo")
    suspend fun getTotalOrderDetails(tableNo: Int) : List<Orders >

    /**
     * Lines of order 9999 are left out. That is the order whose TableOrder row checkTablePayment
     * reads. The lines' totals are summed, 0 when there are none.
     */
    @Query("select ifnull(sum(total), 0) from orders where tableno = :tableNo and orderNo != 9999")
    suspend fun getOrderTotal(tableNo: Int) : Double

    /**
     * The total of one order's lines, 0 when it has none. getOrders puts it on each header row.
     */
    @Query("select ifnull(sum(total), 0) from orders where tableno = :tableNo and orderNo = :orderNo")
    suspend fun getOrderTotals(tableNo: Int, orderNo: Int) : Double

    /**
     * This and the five queries below count the TableOrder rows of one product that carry one
     * status code. 'P', 'H', 'T', 'Q', 'I' and 'TK' are the codes the matching update methods set.
     * The 'Payment' and 'Food Order' marker rows are never counted.
     */
    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'P' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitPintCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'H' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitHalfCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'T' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitThirdCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'Q' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitQtyCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'I' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitInCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    /**
     * 'TK' is compared as a whole string, so it never matches 'T' rows, and getSplitThirdCount
     * never counts 'TK' rows.
     */
    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'TK' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitTakeCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    /**
     * The highest order number that has a 'Payment' line, or 0 when there is none.
     * removeFromSplitOrder deletes nothing unless this is above 0.
     */
    @Query("select ifnull(max(orderNo), 0) from Orders where tableNo = :tableNo and prodName = 'Payment'")
    suspend fun getSplitOrderNo(tableNo: Int) : Int

    /**
     * limit 1 marks only one unmarked product row (status null, not a marker row) per call. Each
     * call therefore moves one more unit into the 'P' group that getSplitPintCount counts.
     */
    @Query("update tableorder set status = 'P' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updatePintSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    /**
     * Same one-row step as updatePintSplitProducts, but it writes 'H'. After n calls,
     * getSplitHalfCount has grown by at most n, and by fewer when the unmarked rows run out.
     */
    @Query("update tableorder set status = 'H' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updateHalfSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'T' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updateThirdSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'Q' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updateQtySplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'I' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updateInSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    /**
     * Writes 'TK'. Only rows whose status is still null can be marked, so a row already set to
     * another code is never moved.
     */
    @Query("update tableorder set status = 'TK' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status is null and products != 'Payment' and products != 'Food Order' limit 1")
    suspend fun updateTakeSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    /**
     * Loyalty is recorded on the table's Tables row.
     */
    @Query("update Tables set loyaltyNo = :loyaltyNo where tableNo = :tableNo")
    suspend fun updateLoyalty(tableNo: Int, loyaltyNo: Int)

    /**
     * The table must also match, so an orderId that belongs to another table deletes nothing.
     */
    @Query("delete from Orders where orderId = :ordersId and tableNo = :tableNo")
    suspend fun deleteSplitProducts(ordersId: Int, tableNo: Int)

    /**
     * Callers treat a result above 0 as "the selected table has an open order". The value itself
     * is that order's number, the lowest open one, or 0 when there is none.
     */
    @Query("select ifnull(min(orderNo), 0) from TableOrder where tableNo = :tableNo and printed <> 'TRUE'")
    suspend fun checkOpenTable(tableNo: Int) : Int

    /**
     * Returns orderNo itself when that order still has an unprinted TableOrder row and at least
     * one Orders line with productType 'F', and 0 otherwise. For example, open order 4 with a food
     * line gives 4.
     */
    @Query("select ifnull(max(orderno), 0) from orders where tableno = :tableNo and orderNo = :orderNo and orderNo IN (SELECT orderNo FROM TableOrder WHERE tableNo = :tableNo AND printed <> 'TRUE') and productType = 'F'")
    suspend fun findFoodOrder(tableNo: Int, orderNo:Int) : Int

    /**
     * One unit of the given size (1 pint, 2 half, 3 third, 4 quantity, 5 drink-in, 6 takeout)
     * comes off the line, and its total drops by that unit's price (thirdPrice for a third).
     */
    @Query("update orders set pint = pint - (:size = 1), halfPint = halfPint - (:size = 2), thirdPint = thirdPint - (:size = 3), quantity = quantity - (:size = 4), drinkIn = drinkIn - (:size = 5), takeOut = takeOut - (:size = 6), total = total - (case :size when 3 then thirdPrice else price end) where orderId = :ordersId and tableno = :tableNo")
    suspend fun amendRemove(ordersId: Int, tableNo: Int, size: Int)

    /**
     * This closes the order (printed = 'TRUE') and sets its payment to 'PROCESSING'.
     */
    @Query("update TableOrder set payment = 'PROCESSING', printed = 'TRUE' where tableNo = :tableNo and orderNo = :orderNo")
    suspend fun finishCurrentOrder(tableNo: Int, orderNo: Int)

    /**
     * The first column is the highest payment text on order 9999's TableOrder rows, or 'NONE' when
     * that order has no row.
     */
    @Query("select ifnull(max(payment), 'NONE'), max(printed) from TableOrder where tableNo = :tableNo and orderNo = 9999")
    suspend fun checkTablePayment(tableNo: Int) : String

    /**
     * Reads the loyaltyNo that updateLoyalty writes.
     */
    @Query("select loyaltyNo from Tables where tableNo = :tableNo")
    suspend fun checkTable(tableNo: Int) : Int

    /**
     * This and the next two deletes run in finishOrder, which clears each table one after another.
     */
    @Query("delete from notes where tableno = :tableNo")
    suspend fun deleteNotesForTable(tableNo: Int)

    @Query("delete from orders where tableno = :tableNo")
    suspend fun deleteOrdersForTable(tableNo: Int)

    @Query("delete from tableorder where tableno = :tableNo")
    suspend fun deleteTOForTable(tableNo: Int)

    /**
     * Only tableUsed changes here. loyaltyNo stays on the Tables row after finishOrder.
     */
    @Query("update Tables set tableUsed = 'FALSE' where tableNo = :tableNo")
    suspend fun resetTable(tableNo: Int)

    /**
     * Same query as checkOpenTable. SQL's <> is not true against NULL, so rows with a null printed
     * never count as open. An order whose only rows have null printed is never picked.
     */
    @Query("select ifnull(min(orderNo), 0) from TableOrder where tableNo = :tableNo and printed <> 'TRUE'")
    suspend fun getOpenTable(tableNo: Int) : Int

    /**
     * limit 1 returns the first notes row when an order has more than one.
     */
    @Query("select notes from notes where tableno = :tableNo and orderno = :orderNo limit 1")
    suspend fun retrieveNotes(tableNo: Int, orderNo: Int) : String

    /**
     * Only updates, so it changes no row when the order has no notes row yet.
     */
    @Query("update notes set notes = :text where tableno = :tableNo and orderno = :orderNo")
    suspend fun storeOrderNotes(tableNo: Int, orderNo: Int, text: String)

    /**
     * The insert-select adds a row only when none exists for the table and order, so repeat calls
     * add no duplicates. The stored text is the one passed on the first call.
     */
    @Query("insert into notes (tableNo, orderNo, notes) select :tableNo, :orderNo, :text where not exists (select 1 from notes where tableNo = :tableNo and orderNo = :orderNo)")
    suspend fun insertOrderNotes(tableNo: Int, orderNo: Int, text: String)

    /**
     * Gives 0 when the table has no open order. Otherwise it counts 'OPEN' lines whose pfoOrderno
     * equals the lowest open order number. For example, open order 3 with two such lines gives 2.
     */
    suspend fun checkOtherOrders() : Int{
        return if (checkOpenTable(selectedTable) > 0) {
            otherOrders(selectedTable, (getOpenTable(selectedTable)))
        } else {
            0
        }
    }

    /**
     * null means the table has no open order. Otherwise the result is the notes of the lowest open
     * order.
     */
    suspend fun getNotes() : String?{
        return if (checkOpenTable(selectedTable) > 0) retrieveNotes(selectedTable, getOpenTable(selectedTable)) else null
    }

    /**
     * When there is no open order, the text is dropped. Otherwise insertOrderNotes adds a notes
     * row for the open order when it has none, and storeOrderNotes updates it.
     */
    suspend fun storeNotes(text: String){
        if (checkOpenTable(selectedTable) > 0) {
            // Each getOpenTable call runs its query again. Nothing between the two calls closes an
            // order, so both calls return the same number.
            insertOrderNotes(selectedTable, getOpenTable(selectedTable), text)
            storeOrderNotes(
                selectedTable,
                getOpenTable(selectedTable),
                text
            )
        }
    }

    /**
     * Gives the lines of the lowest open order, or an empty list when there is none.
     */
    suspend fun findOrder() : List<Orders>{
        return if (checkOpenTable(selectedTable) > 0){
            getOrderDetails(selectedTable, getOpenTable(selectedTable))
        } else {
            emptyList()
        }
    }

    /**
     * Gives the open order's number when it holds a food ('F') line, and 0 when it holds none or
     * the table has no open order.
     */
    suspend fun getFoodOrder() : Int{
        return if (checkOpenTable(selectedTable) > 0){
            findFoodOrder(selectedTable, getOpenTable(selectedTable))
        } else {
            0
        }
    }

    /**
     * Builds one entry per unit of the given order on selectedTable; that order need not be the
     * open one. Entries follow the line order, and within each line the sizes go pint, half,
     * third, quantity, in, take. Each entry keeps the line's orderId, so amendRemove can target
     * that line. For example, a line priced 4.0 with pint 2, halfPint 1 and takeOut 1 gives 4.0,
     * 4.0, 2.0 and 3.5.
     */
    suspend fun getAmendOrders(orderNo: Int) : List<SplitProducts>{
        // The list is new on each call, so the clear() that follows leaves it as it is.
        val amendList : MutableList<SplitProducts> = ArrayList()
        var unitPrice : Double?

        amendList.clear()

        getOrderDetails(selectedTable, orderNo).forEach{
            if (it.pint > 0){
                for (i in 1 .. it.pint){
                    unitPrice = it.price
                    amendList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_pint),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.halfPint > 0){
                for (i in 1 .. it.halfPint){
                    // A half is half the line price. A null price stays null through the safe
                    // call.
                    unitPrice = it.price?.div(2)
                    amendList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_half),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.thirdPint > 0){
                for (i in 1 .. it.thirdPint) {
                    // Thirds use their own thirdPrice instead of a share of price.
                    unitPrice = it.thirdPrice
                    amendList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_third),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.quantity > 0){
                for (i in 1 .. it.quantity) {
                    unitPrice = it.price
                    amendList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_qty),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.drinkIn > 0){
                for (i in 1 .. it.drinkIn){
                    unitPrice = it.price
                    amendList.add((SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_in),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType)))
                }
            }
            if (it.takeOut > 0){
                for (i in 1 .. it.takeOut){
                    // Takeout units cost 0.5 less than price. For example, 3.0 becomes 2.5.
                    unitPrice = it.price?.minus(0.5)
                    amendList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                        R.string.prodtype_take),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
        }
        return amendList
    }

    /**
     * Same unit expansion as getAmendOrders, but it covers all lines of every order on the table.
     * productType is null on each entry.
     */
    suspend fun getSplitOrders() : List<SplitProducts>{
        val splitList : MutableList<SplitProducts> = ArrayList()
        var unitPrice: Double?

        splitList.clear()
        // When findOrders counts nothing, the empty list is returned without reading any lines.
        if (findOrders(selectedTable) > 0){
            getAllOrderDetails(selectedTable).forEach {
                if (it.pint > 0){
                    for (i in 1 .. it.pint){
                        unitPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_pint),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.halfPint > 0){
                    for (i in 1 .. it.halfPint){
                        unitPrice = it.price?.div(2)
                        splitList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_half),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.thirdPint > 0){
                    for (i in 1 .. it.thirdPint){
                        unitPrice = it.thirdPrice
                        splitList.add((SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_third),
                                                                                            null, 0.0, it.orderId, null)))
                    }
                }
                if (it.quantity > 0){
                    for (i in 1 .. it.quantity){
                        unitPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_qty),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.drinkIn > 0){
                    for (i in 1 .. it.drinkIn){
                        unitPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_in),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.takeOut > 0){
                    for (i in 1 .. it.takeOut){
                        unitPrice = it.price?.minus(0.5)
                        splitList.add(SplitProducts(it.prodId, it.prodName, unitPrice, appContext.getString(
                                                                                            R.string.prodtype_take),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }

            }
        }
        return splitList
    }

    /**
     * Produces, for each order, a header row followed by its lines. For example, order 1 with two
     * lines and order 2 with one line gives header 1, line, line, header 2, line.
     */
    suspend fun getOrders() : List<FullOrder>{
        val orderList : MutableList<FullOrder> = ArrayList()
        var lastOrderNo = 0

        orderList.clear()
        if (findOrders(selectedTable) > 0){
            getAllOrderDetails(selectedTable).forEach {
                // getOrderStatus runs once per line. Each row of an order gets that order's
                // printed flag, and the header gets it too.
                val status = getOrderStatus(selectedTable, it.orderNo)
                // each new order starts with a header row carrying the order total
                if (it.orderNo != lastOrderNo){
                    // The header has no product fields and zero unit counts. Its total comes from
                    // getOrderTotals, the sum of that order's lines.
                    orderList.add(FullOrder(status, it.tableNo, it.orderNo, null, null,
                                            0, 0, 0, 0, 0, 0, null, null, null,
                                            getOrderTotals(selectedTable, it.orderNo), null))
                    // The header is added whenever orderNo differs from the previous line's. If
                    // lines of two orders come back interleaved, the same order gets more than one
                    // header.
                    lastOrderNo = it.orderNo
                }
                orderList.add(FullOrder(status, it.tableNo, it.orderNo, it.prodId, it.prodName,
                                        it.pint, it.halfPint, it.thirdPint, it.quantity,
                                        it.drinkIn, it.takeOut, it.productType, it.price,
                                        it.thirdPrice, it.total, it.notes))
            }
        }
        return orderList
    }

    /**
     * Does nothing when the table has no 'Payment' line, or when type matches none of the six unit
     * strings.
     */
    suspend fun removeFromSplitOrder(prodId: Int, type: String, ordersId: Int){
        if (getSplitOrderNo(selectedTable) > 0){
            when (type){
                // Every unit type removes the same way, by the Orders row id.
                appContext.getString(R.string.prodtype_pint) -> deleteSplitProducts(ordersId, selectedTable)
                appContext.getString(R.string.prodtype_half) -> deleteSplitProducts(ordersId, selectedTable)
                appContext.getString(R.string.prodtype_third) -> deleteSplitProducts(ordersId, selectedTable)
                appContext.getString(R.string.prodtype_qty) -> deleteSplitProducts(ordersId, selectedTable)
                appContext.getString(R.string.prodtype_in) -> deleteSplitProducts(ordersId, selectedTable)
                appContext.getString(R.string.prodtype_take) -> deleteSplitProducts(ordersId, selectedTable)
            }
        }
    }

    /**
     * Clears the selected table whether or not its orders are printed. No open-order check comes
     * first.
     */
    suspend fun finishOrder(){
        // Notes, orders and tableorder rows for the table are all deleted before the tables row
        // itself is reset to unused (tableUsed 'FALSE').
        deleteNotesForTable(selectedTable)
        deleteOrdersForTable(selectedTable)
        deleteTOForTable(selectedTable)
        resetTable(selectedTable)
    }

    /**
     * True when selectedTable has an open order, the same test the other default methods use.
     */
    suspend fun getPrintStatus(tableNo: Int): Boolean{
        return checkOpenTable(selectedTable) > 0
    }

    /**
     * Only the lowest open order is closed. With open orders 2 and 5, the first call closes 2 and
     * a second call closes 5.
     */
    suspend fun finishPayPrint(){
        if (checkOpenTable(selectedTable) > 0){
            // The order number is read before finishCurrentOrder closes the order, since
            // afterwards the order is no longer open and getOpenTable could no longer find it.
            val orderNo = getOpenTable(selectedTable)
            finishCurrentOrder(selectedTable, orderNo)
            // The URL carries pickedLoc, selectedTable and the order number as query parameters.
            // The local close happens before runVolley is called, and nothing here reads a result
            // from it.
            runVolley("https://table.example/tableorderupd.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&orderno=" + orderNo)
        }
    }

    /**
     * Runs the same steps as finishPayPrint: it closes the lowest open order and passes the same
     * URL to runVolley.
     */
    suspend fun clearOrder(){
        if (checkOpenTable(selectedTable) > 0){
            val orderNo = getOpenTable(selectedTable)
            finishCurrentOrder(selectedTable, orderNo)
            runVolley("https://table.example/tableorderupd.php?loc=" +
                    pickedLoc + "&tableno=" + selectedTable +
                    "&orderno=" + orderNo)
        }
    }
}
