@file:JvmName("KeyboardItemsFragmentKt")

package uk.co.zensania.reachtableservice.fragments

import uk.co.zensania.reachtableservice.adapters.KeyboardItemAdapter

/**
 * Top-level and shared by every user. Reading it before assignment throws.
 */
lateinit var keyBAdapter: KeyboardItemAdapter
