@file:JvmName("SplitOrderAdapterKt")

package uk.co.zensania.reachtableservice.adapters

import java.text.DecimalFormat

/**
 * Shared price format; 3.5 becomes "£3.50".
 */
val df = DecimalFormat("£#0.00")
/**
 * View type codes; getItemViewType returns the same values.
 */
internal const val PINT = 1
internal const val HALF = 2
internal const val THIRD = 3
internal const val QTY = 4
internal const val CUST = 5
internal const val IN = 6
internal const val TAKE = 7
