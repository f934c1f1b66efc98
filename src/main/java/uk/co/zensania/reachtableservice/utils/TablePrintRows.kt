package uk.co.zensania.reachtableservice.utils

/**
 * Receipt row naming the table, printed centred.
 */
data class TablePrintRows(val table: String)
