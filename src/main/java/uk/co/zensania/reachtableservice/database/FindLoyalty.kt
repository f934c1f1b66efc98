/*
 * Holds a BigInteger card number, so values beyond Long's range fit, with names.
 */
package uk.co.zensania.reachtableservice.database

import java.math.BigInteger

class FindLoyalty (val cardNo: BigInteger, val forename: String, val surname: String)
