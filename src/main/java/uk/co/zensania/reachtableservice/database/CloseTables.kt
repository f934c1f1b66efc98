/*
 * Pairs a table number with an openTables string; not a Room entity.
 */
package uk.co.zensania.reachtableservice.database

class CloseTables (val tableNo: Int, val openTables: String)
