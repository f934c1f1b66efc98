/*
 * Links one product id to a single free-text instruction string.
 */
package uk.co.zensania.reachtableservice.database

class FoodInstructions(val prodId: Int, val instruction: String)
