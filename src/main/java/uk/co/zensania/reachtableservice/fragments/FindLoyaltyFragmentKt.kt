@file:JvmName("FindLoyaltyFragmentKt")

package uk.co.zensania.reachtableservice.fragments

import uk.co.zensania.reachtableservice.adapters.FindLoyaltyAdapter

/**
 * Top-level, so it is shared by every instance. Reading it before the first assignment throws.
 */
lateinit var lAdapter: FindLoyaltyAdapter
