package uk.co.zensania.reachtableservice.utils

/**
 * A product row: size (may be empty), name and quantity, printed left in the product block.
 */
data class ProductPrintRows(val name: String, val size: String, val quantity: Int)
