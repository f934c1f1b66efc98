package uk.co.zensania.reachtableservice.database

import androidx.room.Dao
import androidx.room.Query
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.getPickedLoc
import uk.co.zensania.reachtableservice.utils.getSelectedTable

@Dao
interface OrderSummaryDAO {

    @Query("select count(id) from orders where tableNo = :tableNo")
    suspend fun findOrders(tableNo: Int) : Int

    @Query("select count(id) from orders where tableNo = :tableNo and pfoOrderno = :orderNo and status = 'OPEN'")
    suspend fun otherOrders(tableNo: Int, orderNo: Int) : Int

    @Query("select * from orders where tableNo = :tableNo")
    suspend fun getAllOrderDetails(tableNo: Int) : List<Orders>

    @Query("select * from orders where tableNo = :tableNo and pfoOrderno = :orderNo")
    suspend fun getOrderDetails(tableNo: Int, orderNo: Int) : List<Orders>

    @Query("select status from orders where tableNo = :tableNo and pfoOrderno = :orderNo")
    suspend fun getOrderStatus(tableNo: Int, orderNo: Int) : String

    @Query("select payment_type from orders where tableNo = :tableNo and pfoOrderno = :orderNo")
    suspend fun getOrderPayment(tableNo: Int, orderNo: Int) : String

    @Query("select count(*) from orders where tableNo = :tableNo")
    suspend fun getNoOfOrders(tableNo: Int) : Int

    @Query("select * from tableorder where tableNo = :tableNo")
    suspend fun getTotalOrderDetails(tableNo: Int) : List<Orders >

    /**
     * Rows with pfoOrderno 9999 are left out. That is the same row that updateLoyalty and
     * checkTablePayment work on.
     */
    @Query("select DISTINCT total from orders where tableno = :tableNo and pfoOrderno != 9999 and status is null")
    suspend fun getOrderTotal(tableNo: Int) : Double

    @Query("select total from orders where tableno = :tableNo and status = 'OPEN' and pfoOrderno = :orderNo")
    suspend fun getOrderTotals(tableNo: Int, orderNo: Int) : Double

    /**
     * Counts rows already marked as split pints. The 'Payment' and 'Food Order' marker rows are
     * left out, so they never count as products.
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

    @Query("select count(*) from tableorder where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId and status = 'TK' and products != 'Payment' and products != 'Food Order'")
    suspend fun getSplitTakeCount(tableNo: Int, orderNo: Int, prodId: Int) : Int

    /**
     * The table's split order is identified by its 'Payment' marker row.
     */
    @Query("select distinct orderno from tableorder where tableNo = :tableNo and products = 'Payment'")
    suspend fun getSplitOrderNo(tableNo: Int) : Int

    /**
     * limit 1 marks only one matching row per call. Each call therefore moves one unit into the
     * 'P' group that getSplitPintCount counts.
     */
    @Query("update tableorder set status = 'P' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updatePintSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'H' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updateHalfSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'T' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updateThirdSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'Q' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updateQtySplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'I' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updateInSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    @Query("update tableorder set status = 'TK' where tableNo = :tableNo and orderNo = :orderNo and prodId = :prodId limit 1")
    suspend fun updateTakeSplitProducts(tableNo: Int, orderNo: Int, prodId: Int)

    /**
     * Loyalty is recorded only on the table's pfoOrderno 9999 row.
     */
    @Query("update orders set loyalty = :loyaltyNo where tableno = :tableNo and pfoOrderno = 9999")
    suspend fun updateLoyalty(tableNo: Int, loyaltyNo: Int)

    @Query("delete from tableorder where id = :ordersId and tableNo = :tableNo")
    suspend fun deleteSplitProducts(ordersId: Int, tableNo: Int)

    /**
     * Callers treat a result above 0 as "the selected table has an open order". The value itself
     * is that order's number.
     */
    @Query("select orderno from orders where tableno = :tableNo and status = 'OPEN' limit 1")
    suspend fun checkOpenTable(tableNo: Int) : Int

    @Query("select orderno from orders where tableno = :tableNo and pfoOrderno = :orderNo and status = 'OPEN' limit 1")
    suspend fun findFoodOrder(tableNo: Int, orderNo:Int) : Int

    /**
     * Only rows with orderno 0 are affected. prodno drops by one per call, and the row is marked
     * 'AMEND' with mobile reset to 'N'.
     */
    @Query("update orders set status = 'AMEND', mobile = 'N', prodno = prodno - 1 where id = :ordersId and tableno = :tableNo and  orderno = 0")
    suspend fun amendRemove(ordersId: Int, tableNo: Int)

    /**
     * This closes every row of the order, not just one. It also sets the payment type to
     * 'PROCESSING' and raises his_orderno by 100 per call, e.g. 5 becomes 105.
     */
    @Query("update orders set payment_type = 'PROCESSING', status = 'CLOSED', his_orderno = his_orderno + 100 where tableno = :tableNo and pfoOrderno = :orderNo")
    suspend fun finishCurrentOrder(tableNo: Int, orderNo: Int)

    @Query("select payment_type, status from orders where tableno = :tableNo and pfoOrderno = 9999")
    suspend fun checkTablePayment(tableNo: Int) : String

    @Query("select paid from orders where tableno = :tableNo and pfoOrderno != 9999")
    suspend fun checkTable(tableNo: Int) : Int

    @Query("delete from notes where tableno = :tableNo")
    suspend fun deleteNotesForTable(tableNo: Int)

    @Query("delete from orders where tableno = :tableNo")
    suspend fun deleteOrdersForTable(tableNo: Int)

    @Query("delete from tableorder where tableno = :tableNo")
    suspend fun deleteTOForTable(tableNo: Int)

    @Query("update tables set status = 'CLOSED', payment_type = 'PROCESSING', notes = 'N', orderno = 0, mobile = 'N' where tableno = :tableNo")
    suspend fun resetTable(tableNo: Int)

    @Query("select orderno from orders where tableno = :tableNo and status = 'OPEN' limit 1")
    suspend fun getOpenTable(tableNo: Int) : Int

    @Query("select notes from notes where tableno = :tableNo and orderno = :orderNo limit 1")
    suspend fun retrieveNotes(tableNo: Int, orderNo: Int) : String

    @Query("update notes set notes = :text where tableno = :tableNo and orderno = :orderNo")
    suspend fun storeOrderNotes(tableNo: Int, orderNo: Int, text: String)

    /**
     * Counts open rows of the table's current order. Returns 0 when there is no open order.
     */
    suspend fun checkOtherOrders() : Int{
        return if (checkOpenTable(getSelectedTable()) > 0) {
            otherOrders(getSelectedTable(), (getOpenTable(getSelectedTable())))
        } else {
            val other = 0
            other
        }
    }

    /**
     * Returns null rather than an empty string when the table has no open order.
     */
    suspend fun getNotes() : String?{
        return if (checkOpenTable(getSelectedTable()) > 0) retrieveNotes(getSelectedTable(), getOpenTable(getSelectedTable())) else null
    }

    /**
     * When there is no open order, the text is dropped. storeOrderNotes only updates, so without
     * an existing notes row nothing is saved either.
     */
    suspend fun storeNotes(text: String){
        if (checkOpenTable(getSelectedTable()) > 0) {
            storeOrderNotes(
                getSelectedTable(),
                getOpenTable(getSelectedTable()),
                text
            )
        }
    }

    /**
     * Returns an empty list when the table has no open order.
     */
    suspend fun findOrder() : List<Orders>{
        return if (checkOpenTable(getSelectedTable()) > 0){
            getOrderDetails(getSelectedTable(), getOpenTable(getSelectedTable()))
        } else {
            emptyList()
        }
    }

    /**
     * Returns 0 when the table has no open order.
     */
    suspend fun getFoodOrder() : Int{
        return if (checkOpenTable(getSelectedTable()) > 0){
            findFoodOrder(getSelectedTable(), getOpenTable(getSelectedTable()))
        } else {
            0
        }
    }

    /**
     * Expands each row of the given order into one SplitProducts per unit. A row with pint 2 and
     * takeOut 1 yields three entries.
     */
    suspend fun getAmendOrders(orderNo: Int) : List<SplitProducts>{
        val amendList : MutableList<SplitProducts> = ArrayList()
        var intPrice : Double?

        amendList.clear()

        getOrderDetails(getSelectedTable(), orderNo).forEach{
            if (it.pint > 0){
                // The range is inclusive, so a count of n adds exactly n entries.
                for (i in 1 .. it.pint){
                    intPrice = it.price
                    amendList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                        R.string.prodtype_pint),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.halfPint > 0){
                for (i in 1 .. it.halfPint){
                    // A half is priced at half the unit price, e.g. 4.00 gives 2.00. A null price
                    // stays null because of the safe call.
                    intPrice = it.price?.div(2)
                    amendList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                        R.string.prodtype_half),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.thirdPint > 0){
                for (i in 1 .. it.thirdPint) {
                    // Thirds use the separate thirdPrice column rather than a fraction of price.
                    intPrice = it.thirdPrice
                    amendList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                        R.string.prodtype_third),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.quantity > 0){
                for (i in 1 .. it.quantity) {
                    intPrice = it.price
                    amendList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                        R.string.prodtype_qty),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType))
                }
            }
            if (it.drinkIn > 0){
                for (i in 1 .. it.drinkIn){
                    intPrice = it.price
                    amendList.add((SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                        R.string.prodtype_in),
                                                                                        null, 0.0,
                                                                                        it.orderId,
                                                                                        it.productType)))
                }
            }
            if (it.takeOut > 0){
                for (i in 1 .. it.takeOut){
                    // Take-out is 0.50 below the unit price, e.g. 4.00 gives 3.50.
                    intPrice = it.price?.minus(0.5)
                    amendList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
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
     * Same expansion as getAmendOrders, but across every order on the table, and with productType
     * left null.
     */
    suspend fun getSplitOrders() : List<SplitProducts>{
        val splitList : MutableList<SplitProducts> = ArrayList()
        var intPrice: Double?

        splitList.clear()
        if (findOrders(getSelectedTable()) > 0){
            getAllOrderDetails(getSelectedTable()).forEach {
                if (it.pint > 0){
                    for (i in 1 .. it.pint){
                        intPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_pint),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.halfPint > 0){
                    for (i in 1 .. it.halfPint){
                        intPrice = it.price?.div(2)
                        splitList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_half),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.thirdPint > 0){
                    for (i in 1 .. it.thirdPint){
                        intPrice = it.thirdPrice
                        splitList.add((SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_third),
                                                                                            null, 0.0, it.orderId, null)))
                    }
                }
                if (it.quantity > 0){
                    for (i in 1 .. it.quantity){
                        intPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_qty),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.drinkIn > 0){
                    for (i in 1 .. it.drinkIn){
                        intPrice = it.price
                        splitList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_in),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }
                if (it.takeOut > 0){
                    for (i in 1 .. it.takeOut){
                        intPrice = it.price?.minus(0.5)
                        splitList.add(SplitProducts(it.prodId, it.prodName, intPrice, appContext.getString(
                                                                                            R.string.prodtype_take),
                                                                                            null, 0.0, it.orderId, null))
                    }
                }

            }
        }
        return splitList
    }

    suspend fun getOrders() : List<FullOrder>{
        val orderList : MutableList<FullOrder> = ArrayList()
        var lastOrderNo = 0

        orderList.clear()
        if (findOrders(getSelectedTable()) > 0){
            getAllOrderDetails(getSelectedTable()).forEach {
                // The status is looked up again for every row, so all rows of one order carry the
                // same value.
                val status = getOrderStatus(getSelectedTable(), it.orderNo)
                // each new order starts with a header row carrying the order total
                if (it.orderNo != lastOrderNo){
                    // The header has no product fields and zero unit counts. Its total comes from
                    // getOrderTotals, which only matches an 'OPEN' order.
                    orderList.add(FullOrder(status, it.tableNo, it.orderNo, null, null,
                                            0, 0, 0, 0, 0, 0, null, null, null,
                                            getOrderTotals(getSelectedTable(), it.orderNo), null))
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

    suspend fun removeFromSplitOrder(prodId: Int, type: String, ordersId: Int){
        // Nothing is deleted unless the table has a split order. A type that matches none of the
        // product labels also deletes nothing.
        if (getSplitOrderNo(getSelectedTable()) > 0){
            when (type){
                // Every unit type removes the same way, by the tableorder row id.
                appContext.getString(R.string.prodtype_pint) -> deleteSplitProducts(ordersId, getSelectedTable())
                appContext.getString(R.string.prodtype_half) -> deleteSplitProducts(ordersId, getSelectedTable())
                appContext.getString(R.string.prodtype_third) -> deleteSplitProducts(ordersId, getSelectedTable())
                appContext.getString(R.string.prodtype_qty) -> deleteSplitProducts(ordersId, getSelectedTable())
                appContext.getString(R.string.prodtype_in) -> deleteSplitProducts(ordersId, getSelectedTable())
                appContext.getString(R.string.prodtype_take) -> deleteSplitProducts(ordersId, getSelectedTable())
            }
        }
    }

    suspend fun finishOrder(){
        // Notes, orders and tableorder rows for the table are all deleted before the tables row
        // itself is reset to CLOSED with orderno 0.
        deleteNotesForTable(getSelectedTable())
        deleteOrdersForTable(getSelectedTable())
        deleteTOForTable(getSelectedTable())
        resetTable(getSelectedTable())
    }

    /**
     * The result depends only on the selected table; the tableNo argument is not used.
     */
    suspend fun getPrintStatus(tableNo: Int): Boolean{
        return checkOpenTable(getSelectedTable()) > 0
    }

    suspend fun finishPayPrint(){
        if (checkOpenTable(getSelectedTable()) > 0){
            // The order number is read before finishCurrentOrder closes the order, since
            // afterwards no row is 'OPEN' and getOpenTable could no longer find it.
            val orderNo = getOpenTable(getSelectedTable())
            finishCurrentOrder(getSelectedTable(), orderNo)
            // The local rows are closed first, then the server is told which location, table and
            // order was finished.
            runVolley("https://table.example/tableorderupd.php?loc=" +
                    getPickedLoc() + "&tableno=" + getSelectedTable() +
                    "&orderno=" + orderNo)
        }
    }

    suspend fun clearOrder(){
        if (checkOpenTable(getSelectedTable()) > 0){
            // Captured before closing, for the same reason as in finishPayPrint.
            val orderNo = getOpenTable(getSelectedTable())
            finishCurrentOrder(getSelectedTable(), orderNo)
            runVolley("https://table.example/tableorderupd.php?loc=" +
                    getPickedLoc() + "&tableno=" + getSelectedTable() +
                    "&orderno=" + orderNo)
        }
    }
}
