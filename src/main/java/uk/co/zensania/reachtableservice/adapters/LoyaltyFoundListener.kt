/*
 * Receives the loyalty card number picked from a card row.
 */
package uk.co.zensania.reachtableservice.adapters

interface LoyaltyFoundListener {

    fun loyaltyNo(cardNo: Int)
}
