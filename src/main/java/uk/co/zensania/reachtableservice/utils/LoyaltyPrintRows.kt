package uk.co.zensania.reachtableservice.utils

/**
 * Receipt row with the loyalty number, printed centred.
 */
data class LoyaltyPrintRows(val loyaltyNo: String)
