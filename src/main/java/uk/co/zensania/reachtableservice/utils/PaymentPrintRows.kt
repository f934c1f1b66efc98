package uk.co.zensania.reachtableservice.utils

/**
 * A payment row: type and amount, printed left in the notes block.
 */
data class PaymentPrintRows(val paymentType: String, val paymentAmount: String)
