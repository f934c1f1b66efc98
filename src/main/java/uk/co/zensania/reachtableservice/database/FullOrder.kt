/*
 * Holds one order row: status, table and order number are required, while every product field is
 * nullable.
 */
package uk.co.zensania.reachtableservice.database

/**
 * Plain class rather than a data class, so two instances with equal fields are not equal.
 */
class FullOrder (val orderStatus: String,
                 val tableNo: Int,
                 val orderNo: Int,
                 val prodId: Int?,
                 val prodName: String?,
                 val pint: Int?,
                 val halfPint: Int?,
                 val thirdPint: Int?,
                 val quantity: Int?,
                 val drinkIn: Int?,
                 val takeOut: Int?,
                 val productType: String?,
                 val price: Double?,
                 val thirdPrice: Double?,
                 val total: Double?,
                 val notes: String?
)
