/*
 * Forwards product additions, subtractions and notes to the tableOrderDAO of the database it is
 * given, fetching the DAO again on every call. Each method suspends, so it must be called from a
 * coroutine.
 */
package uk.co.zensania.reachtableservice.repository

import uk.co.zensania.reachtableservice.database.ReachTableDatabase

/**
 * Repository over tableOrderDAO: the product lines of the selected table's open order.
 */
class TableOrderRepository(private val database: ReachTableDatabase) {

    suspend fun prodAdd(prodId: Int, quantity: Int, size: Int, prodType: String, price: String, prodName: String, third: String) {
        database.tableOrderDAO().prodAdd(prodId, quantity, size, prodType, price, prodName, third)
    }

    suspend fun prodSubtract(prodId: Int, quantity: Int, size: Int, prodType: String) {
        database.tableOrderDAO().prodSubtract(prodId, quantity, size, prodType)
    }

    suspend fun storeProdNotes(prodId: Int, notes: String) {
        database.tableOrderDAO().storeProdNotes(prodId, notes)
    }
}
