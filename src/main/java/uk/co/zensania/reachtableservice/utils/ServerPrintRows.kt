package uk.co.zensania.reachtableservice.utils

/**
 * Receipt row naming the server, printed centred.
 */
data class ServerPrintRows(val server: String)
