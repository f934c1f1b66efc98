/*
 * Pairs a table number with a loyalty number, both non-null Ints.
 */
package uk.co.zensania.reachtableservice.database

class TableDetails(
    val tableNo: Int,
    val loyaltyNo: Int
)
