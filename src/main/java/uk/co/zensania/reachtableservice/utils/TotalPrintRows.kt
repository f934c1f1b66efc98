package uk.co.zensania.reachtableservice.utils

/**
 * A total row, printed right-aligned after the product block.
 */
data class TotalPrintRows(val total: String)
