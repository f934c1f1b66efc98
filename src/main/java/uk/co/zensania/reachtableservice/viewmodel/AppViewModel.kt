/*
 * Connects the table-service screens to four repositories built on the shared appDB and to a few
 * global values in utils. Each piece of state is a private MutableLiveData with a read-only
 * LiveData getter, filled by a method that asks a repository for data. Most methods wrap the
 * repository call in runBlocking, so the caller waits until the result is stored. updatePrinters,
 * updates and printOrders instead launch in uiScope and return at once. Cancelling viewModelJob in
 * onCleared stops any of those launched coroutines that are still running.
 */
package uk.co.zensania.reachtableservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.database.CloseTables
import uk.co.zensania.reachtableservice.database.FindLoyalty
import uk.co.zensania.reachtableservice.database.FullOrder
import uk.co.zensania.reachtableservice.database.Keyboard
import uk.co.zensania.reachtableservice.database.LoyaltyCheck
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.database.TableDetails
import uk.co.zensania.reachtableservice.database.TablesDAO
import uk.co.zensania.reachtableservice.repository.KeyboardRepository
import uk.co.zensania.reachtableservice.repository.OrderSummaryRepository
import uk.co.zensania.reachtableservice.repository.TableOrderRepository
import uk.co.zensania.reachtableservice.repository.TablesRepository
import uk.co.zensania.reachtableservice.utils.appDB
import uk.co.zensania.reachtableservice.utils.findLoyaltyArray
import uk.co.zensania.reachtableservice.utils.loyaltyArray
import uk.co.zensania.reachtableservice.utils.printSent

class AppViewModel(
        val database: TablesDAO) : ViewModel() {

    /**
     * Parent job of uiScope. Only coroutines started through uiScope are tied to it; the
     * runBlocking calls are not.
     */
    private var viewModelJob = Job()
    /**
     * Launched work starts on the main thread, so the LiveData writes and the printOrders call
     * inside those coroutines happen there.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * All four repositories are given the same appDB, so changes made through one are visible to
     * the queries of the others.
     */
    private val tabRepository = TablesRepository(appDB)
    private val keyRepository = KeyboardRepository(appDB)
    private val taboRepository = TableOrderRepository(appDB)
    private val osRepository = OrderSummaryRepository(appDB)
    /**
     * Built here with its constructor; printOrders is the only member that uses it.
     */
    private val mainActivity = MainActivity()

    //Table check
    private val _reqTable = MutableLiveData<Int>()
    /**
     * Holds whatever the repository returned for the most recent checkTable call.
     */
    val reqTable: LiveData<Int> get() = _reqTable
    fun checkTable(tableNo: Int) {
        // runBlocking without a dispatcher runs on the caller's thread, and setting value must
        // happen on the main thread. Callers must therefore invoke this from the UI thread, and
        // they can read reqTable.value as soon as it returns.
        runBlocking { _reqTable.value = tabRepository.checkTable(tableNo) }
    }

    //Get tables
    private val _tables = MutableLiveData<List<TableDetails>>()
    val tables: LiveData<List<TableDetails>> get() = _tables
    fun getTable() {
        // The list is replaced as a whole; observers receive the new list once the blocking call
        // finishes.
        runBlocking { _tables.value = tabRepository.getTable() }
    }

    //Close tables
    private val _closeTables = MutableLiveData<List<CloseTables>>()
    val closeTables: LiveData<List<CloseTables>> get() = _closeTables
    fun getCloseTable() {
        // Same blocking pattern as getTable, with the list of closable tables.
        runBlocking { _closeTables.value = tabRepository.getCloseTable() }
    }

    //Open Table
    fun openTable(tableNo: Int, loyaltyNo: Int) {
        // Nothing is published here; the call returns only after the repository has finished
        // opening the table.
        runBlocking { tabRepository.openTable(tableNo, loyaltyNo) }
    }

    //Table done indicator
    private val _tableDone = MutableLiveData<Boolean>()
    val tableDone: LiveData<Boolean> get() = _tableDone
    fun tableDone(status: Boolean) {
        // Uses a direct set, so it must be called on the main thread, unlike the pay and print
        // flags further down, which post.
        _tableDone.value = status
    }

    //Initialise Tables
    fun initialiseTables() {
        runBlocking { tabRepository.initialiseTables() }
    }

    //Load product keyboard
    val keyboard = keyRepository.getKeyboard().asLiveData()

    //Add product
    fun prodAdd(
        prodId: Int, quantity: Int, size: Int, prodType: String,
        price: String, prodName: String, third: String
    ) {
        // Both steps run in sequence inside one blocking call: the keyboard quantity is changed
        // first, then the table order row. If the second step throws, the first has already been
        // applied.
        runBlocking {
            keyRepository.prodAdd(prodId, quantity, size)
            taboRepository.prodAdd(
                prodId, quantity, size, prodType, price, prodName,
                third
            )
        }
    }

    //Subtract product
    fun prodSubtract(prodId: Int, quantity: Int, size: Int, prodType: String) {
        // Mirrors prodAdd in the same order: keyboard first, then table order.
        runBlocking {
            keyRepository.prodSubtract(prodId, quantity, size)
            taboRepository.prodSubtract(prodId, quantity, size, prodType)
        }
    }

    //Add product notes
    fun storeProdNotes(prodId: Int, notes: String) {
        runBlocking { taboRepository.storeProdNotes(prodId, notes) }
    }

    //Empty Keyboard table
    fun deleteKeyboard() {
        // Blocked on like the other calls: a launched delete could run after a fast keyboard reply
        // had been stored, leaving the keyboard empty.
        runBlocking { keyRepository.deleteKeyboard() }
    }

    //Get Order
    private val _orders = MutableLiveData<List<FullOrder>>()
    val orders: LiveData<List<FullOrder>> get() = _orders
    fun findOrder() {
        // Replaces the whole order list with the repository result before returning.
        runBlocking { _orders.value = osRepository.findOrder() }
    }

    //Get Order Total
    fun findOrderTotal() {
        // _orderTotal is declared further down, but every property is initialised during
        // construction, so it already exists by the time any method can run.
        runBlocking { _orderTotal.value = osRepository.getOrderTotal() }
    }

    private val _orderTotal = MutableLiveData<Double>()
    val orderTotal: LiveData<Double> get() = _orderTotal

    // Check table status
    private val _otherOrders = MutableLiveData<Int>()
    val otherOrders: LiveData<Int> get() = _otherOrders

    private val _openTable = MutableLiveData<Boolean>()
    val openTable: LiveData<Boolean> get() = _openTable
    fun checkOpenTable() {
        // The Boolean comes straight from the repository and is set synchronously.
        runBlocking { _openTable.value = osRepository.checkOpenTable() }
    }

    //Check Table Payment
    private val _tablePayment = MutableLiveData<String>()
    val tablePayment: LiveData<String> get() = _tablePayment
    fun checkTablePayment() {
        // The payment status string is stored as returned, without any change.
        runBlocking { _tablePayment.value = osRepository.checkTablePayment() }
    }

    //Get split order
    private val _splitOrders = MutableLiveData<List<SplitProducts>>()
    val splitOrders: LiveData<List<SplitProducts>> get() = _splitOrders
    private val _splitReady = MutableLiveData<Boolean>()
    val splitReady: LiveData<Boolean> get() = _splitReady
    fun getSplitOrder() {
        // The list is set before the ready flag, so an observer of splitReady that reads
        // splitOrders sees the new list. Setting true again still notifies observers, even when
        // the flag was already true.
        runBlocking {
            _splitOrders.value = osRepository.getSplitOrder()
            splitOrderDone(true)
        }
    }

    //Get Amend Order
    private val _amendOrders = MutableLiveData<List<SplitProducts>>()
    val amendOrders: LiveData<List<SplitProducts>> get() = _amendOrders
    private val _amendReady = MutableLiveData<Boolean>()
    val amendReady: LiveData<Boolean> get() = _amendReady
    fun getAmendOrder(amendOrder: Int) {
        runBlocking {
            // Same order as getSplitOrder: first the amend rows for amendOrder, then amendReady is
            // set to true.
            _amendOrders.value = osRepository.getAmendOrder(amendOrder)
            amendOrderDone(true)
        }
    }

    //SplitOrders done
    fun splitOrderDone(status: Boolean) {
        // Main-thread setter. getSplitOrder calls it with true once the split list has been
        // loaded.
        _splitReady.value = status
    }

    //amendOrders done
    fun amendOrderDone(status: Boolean) {
        _amendReady.value = status
    }

    //Perform full print
    fun fullPrint() {
        // Blocks until the repository's full print step has returned.
        runBlocking { osRepository.fullPrint() }
    }

    //Remove product
    fun amendRemove(ordersId: Int, prodId: Int, size: Int, prodType: String) {
        runBlocking {
            // The product is identified by the order id, product id, size and type together.
            osRepository.amendRemove(
                ordersId, prodId, size,
                prodType
            )
        }
    }

    //Perform print order
    fun printOrder() {
        runBlocking { osRepository.printOrder() }
    }

    //Get print order
    fun getPrintOrder() {
        runBlocking { osRepository.getPrintOrder() }
    }

    //Update loyalty number
    fun updateLoyalty(loyaltyNo: Int) {
        runBlocking { osRepository.updateLoyalty(loyaltyNo) }
    }

    //Pay order
    fun payOrder() {
        runBlocking { osRepository.payOrder() }
    }

    //Store notes
    fun storeNotes(text: String) {
        runBlocking { osRepository.storeNotes(text) }
    }

    //Check for any orders that require printing
    fun checkPrintRequired() {
        runBlocking { osRepository.checkPrintRequired() }
    }

    //Update printers table
    fun updatePrinters(jsonDep: List<String>) {
        // Returns before the printers are written, so a query made right after this call may still
        // see the old rows. The write is cancelled if the view model is cleared first.
        uiScope.launch { osRepository.updatePrinters(jsonDep) }
    }

    //Check food order
    fun checkFoodOrder(): Int {
        // Returns the value directly to the caller instead of publishing it through LiveData.
        return runBlocking { osRepository.checkFoodOrder() }
    }

    //get loyalty number
    fun getLoyaltyNo(): Int? {
        // A null result is passed straight to the caller.
        return runBlocking { osRepository.getLoyaltyNo() }
    }

    //Remove from split order
    fun removeFromSplitOrder(prodId: Int, type: String, ordersId: Int) {
        runBlocking { osRepository.removeFromSplitOrder(prodId, type, ordersId) }
    }

    //update keyboard table
    fun insertKeyboard(jsonDep: List<String>) {
        // Blocks until the keyboard rows from the JSON strings are stored, so a keyboard query
        // made afterwards sees them.
        runBlocking { keyRepository.insertKeyboard(jsonDep) }
    }

    //update tables
    fun updateTables(jsonDep: List<String>) {
        // Each of these update methods blocks until its repository write completes.
        runBlocking { tabRepository.updateTables(jsonDep) }
    }

    //update tableOrder
    fun updateTableOrders(jsonDep: List<String>) {
        runBlocking { tabRepository.updateTableOrders(jsonDep) }
    }

    //update orders
    fun updateOrders(jsonDep: List<String>) {
        runBlocking { tabRepository.updateOrders(jsonDep) }
    }

    fun updateTableForOrders(jsonDep: List<String>) {
        runBlocking { tabRepository.updateTableForOrders(jsonDep) }
    }

    fun updates(jsonDep: List<String>) {
        // Unlike the update methods above, this one is launched, so it returns before the writes
        // are done.
        uiScope.launch { tabRepository.updates(jsonDep) }
    }

    //SumUp login indicator
    private val _sumupLoggedIn = MutableLiveData<Boolean>(false)
    /**
     * Starts as false, so observers see "not logged in" until sumupLoggedIn(true) is called.
     */
    val sumupLoggedIn: LiveData<Boolean> get() = _sumupLoggedIn
    fun sumupLoggedIn(status: Boolean) {
        _sumupLoggedIn.value = status
    }

    /**
     * Starts as false until loyaltyStatus sets it.
     */
    private val _loyaltyCheck = MutableLiveData(false)
    val loyaltyCheck: LiveData<Boolean> get() = _loyaltyCheck
    fun loyaltyStatus(status: Boolean) {
        _loyaltyCheck.value = status
    }

    private val _staffReady = MutableLiveData(false)
    val staffReady: LiveData<Boolean> get() = _staffReady
    fun staffReady(status: Boolean) {
        _staffReady.value = status
    }

    private val _loyaltyData = MutableLiveData<List<LoyaltyCheck>>()
    val loyaltyData: LiveData<List<LoyaltyCheck>> get() = _loyaltyData

    private val _findLoyaltyCheck = MutableLiveData(false)
    val findLoyaltyCheck: LiveData<Boolean> get() = _findLoyaltyCheck
    fun findLoyaltyStatus(status: Boolean) {
        _findLoyaltyCheck.value = status
    }

    private val _findLoyaltyData = MutableLiveData<List<FindLoyalty>>()
    val findLoyaltyData: LiveData<List<FindLoyalty>> get() = _findLoyaltyData

    private val _findLoyaltyFound = MutableLiveData(false)
    val findLoyaltyFound: LiveData<Boolean> get() = _findLoyaltyFound
    fun findLoyaltyFound(status: Boolean) {
        _findLoyaltyFound.value = status
    }

    fun getLoyalty() {
        // Publishes whatever list the global loyaltyArray refers to at the moment of the call.
        // Later changes to that global are not re-published unless this is called again.
        _loyaltyData.value = loyaltyArray
    }

    fun findLoyalty() {
        // Same as getLoyalty, but for the global findLoyaltyArray.
        _findLoyaltyData.value = findLoyaltyArray
    }

    private val _paySuccess = MutableLiveData<Boolean>()
    val paySuccess: LiveData<Boolean> get() = _paySuccess
    fun paySuccess(status: Boolean) {
        // postValue can be called from any thread and is delivered later on the main thread.
        // Several posts made before delivery collapse into the last value.
        _paySuccess.postValue(status)
    }

    private val _paySplitSuccess = MutableLiveData<Boolean>()
    val paySplitSuccess: LiveData<Boolean> get() = _paySplitSuccess
    fun paySplitSuccess(status: Boolean) {
        // Posted for the same reason as paySuccess.
        _paySplitSuccess.postValue(status)
    }

    private val _payPrintSuccess = MutableLiveData<Boolean>()
    val payPrintSuccess: LiveData<Boolean> get() = _payPrintSuccess

    fun payPrintSuccess(status: Boolean) {
        _payPrintSuccess.postValue(status)
    }

    private val _payPrintError = MutableLiveData<Boolean>()
    val payPrintError: LiveData<Boolean> get() = _payPrintError

    fun payPrintError(status: Boolean) {
        // Posted, so it is safe to call from a non-main thread.
        _payPrintError.postValue(status)
    }

    private val _printSuccess = MutableLiveData<Boolean>()
    val printSuccess: LiveData<Boolean> get() = _printSuccess
    fun printSuccess(status: Boolean) {
        _printSuccess.postValue(status)
    }

    fun printOrders(printType: Int, toPrintArray: List<Any>) {
        uiScope.launch {
            // The global flag is set on the main thread before the activity method is called, so
            // it is already true while printOrders runs.
            printSent = true
            mainActivity.printOrders(printType, toPrintArray)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only stops work started in uiScope. Blocking calls have already finished by the time
        // their method returned.
        viewModelJob.cancel()
    }
}
