package uk.co.zensania.reachtableservice.fragments

import uk.co.zensania.reachtableservice.adapters.SplitOrderAdapter

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var soAdapter: SplitOrderAdapter
