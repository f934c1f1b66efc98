package uk.co.zensania.reachtableservice.utils

/**
 * Receipt row marking a food order, printed centred.
 */
data class FoodPrintRows(val food: String)
