package uk.co.zensania.reachtableservice.fragments

import android.widget.ArrayAdapter

/**
 * Replaced on every tables emission; reading it before the first one throws
 * UninitializedPropertyAccessException.
 */
lateinit var tableAdapter: ArrayAdapter<String>
