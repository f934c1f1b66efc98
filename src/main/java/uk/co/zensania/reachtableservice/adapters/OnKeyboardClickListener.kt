/*
 * Declares the callbacks raised by keyboard product rows. Each serving kind (pint, half pint,
 * third pint, take, qty and in) has a plus, a minus and a notes call. Plus calls carry the product
 * id, quantity, size, price, name and third. Minus calls carry fewer values, and notes calls take
 * only the product id.
 */
package uk.co.zensania.reachtableservice.adapters

interface OnKeyboardClickListener {


    fun onPintPlus(prodId: Int, quantity: Int, size: Int, price: String, prodName: String, third: String)
    fun onPintMinus(prodId: Int, quantity: Int, size: Int)
    fun pintNotes(prodId: Int)

    fun onHalfPintPlus(prodId: Int, quantity: Int, size: Int, price: String, prodName: String, third: String)
    fun onHalfPintMinus(prodId: Int, quantity: Int, size: Int)
    fun halfPintNotes(prodId: Int)

    fun onThirdPintPlus(prodId: Int, quantity: Int, size: Int, price: String, prodName: String, third: String)
    fun onThirdPintMinus(prodId: Int, quantity: Int, size: Int)
    fun thirdPintNotes(prodId: Int)

    fun onTakePlus(prodId: Int, quantity: Int, size: Int, price: String, prodName: String, third: String)
    fun onTakeMinus(prodId: Int, quantity: Int, size: Int)
    fun takeNotes(prodId: Int)

    /**
     * Unlike the other kinds, the qty pair has no size parameter, and its minus call also takes
     * the price.
     */
    fun onQtyPlus(prodId: Int, quantity: Int, price: String, prodName: String, third: String)
    fun onQtyMinus(prodId: Int, quantity: Int, price: String)
    fun qtyNotes(prodId: Int)

    fun onInPlus(prodId: Int, quantity: Int, size: Int, price: String, prodName: String, third: String)
    fun onInMinus(prodId: Int, quantity: Int, size: Int)
    fun inNotes(prodId: Int)

}
