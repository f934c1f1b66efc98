package uk.co.zensania.reachtableservice.adapters

interface AmendOrderListener {
    /**
     * size is the row's size code, from 1 (PINT) to 6 (TAKE).
     */
    fun remove(ordersId:Int, prodId:Int, size:Int, prodType:String)
}
