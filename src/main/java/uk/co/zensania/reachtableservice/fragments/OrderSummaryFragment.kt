package uk.co.zensania.reachtableservice.fragments

import uk.co.zensania.reachtableservice.adapters.OrderSummaryAdapter

/**
 * Top-level state shared across screens, lasting as long as the process.
 */
var osAdapter: OrderSummaryAdapter? = null
var yesPrintOrder = false
var printClicked = false
var payClicked = false
var paymentErrorType = "NONE"
