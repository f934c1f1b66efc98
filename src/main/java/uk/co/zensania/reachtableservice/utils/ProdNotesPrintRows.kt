package uk.co.zensania.reachtableservice.utils

/**
 * A product's note, printed left in the product block under that product.
 */
data class ProdNotesPrintRows(val notes: String)
