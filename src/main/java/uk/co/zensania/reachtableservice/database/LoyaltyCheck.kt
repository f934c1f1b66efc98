package uk.co.zensania.reachtableservice.database

import java.math.BigInteger

/**
 * Only cardNo and checked are required; the contact fields may be null.
 */
class LoyaltyCheck (
    val cardNo: BigInteger,
    val forename: String?,
    val surname: String?,
    val address: String?,
    val postCode: String?,
    val home: String?,
    val mobile: String?,
    val email: String?,
    val checked: String
)
