package uk.co.zensania.reachtableservice.database

import java.math.BigInteger

/**
 * Only CardNo and checked are required; the contact fields may be null.
 */
class LoyaltyCheck (
    val CardNo: BigInteger,
    val Forename: String?,
    val Surname: String?,
    val Address: String?,
    val PostCode: String?,
    val Home: String?,
    val Mobile: String?,
    val Email: String?,
    val checked: String
)
