package uk.co.zensania.reachtableservice.utils

/**
 * Receipt row with the VAT number, printed centred.
 */
data class VATNoPrintRows(val vatNo: String)
