package uk.co.zensania.reachtableservice.utils

/**
 * One row of the order notes, printed left after the product block and totals.
 */
data class NotesPrintRows(val notes: String)
