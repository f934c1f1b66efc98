package uk.co.zensania.reachtableservice.database

/**
 * The seven counts default to zero; as a data class, equality includes them.
 */
data class Keyboard(val keyboardId: Int, val rowNum: Int, val prodId: Int, val prodName: String, val price: Double, val thirdPrice: Double, val department: Int,
                    val pint: Int = 0, val halfPint: Int = 0, val thirdPint: Int = 0, val quantity: Int = 0,
                    val drinkIn: Int = 0, val takeOut: Int = 0)
