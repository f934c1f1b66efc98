/*
 * Groups three string values into one plain object, compared by identity.
 */
package uk.co.zensania.reachtableservice.database

class ArrayParams (val menuKeyboard: String, val menuDisplay: String, val menuCategory: String)
