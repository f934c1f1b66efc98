package uk.co.zensania.reachtableservice.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.NavController
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import org.json.JSONArray
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.database.ArrayParams
import uk.co.zensania.reachtableservice.database.FindLoyalty
import uk.co.zensania.reachtableservice.database.FoodInstructions
import uk.co.zensania.reachtableservice.database.LoyaltyCheck
import uk.co.zensania.reachtableservice.database.OrderNumber
import uk.co.zensania.reachtableservice.database.ReachTableDatabase
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.database.SplitRemove
import uk.co.zensania.reachtableservice.viewmodel.AppViewModel
import uk.co.zensania.reachtableservice.errorUrl
import uk.co.zensania.reachtableservice.ordersVolley
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.tableOrderVolley
import uk.co.zensania.reachtableservice.tableVolley

/**
 * Global variables
 */

// Request codes
const val REQUEST_CODE_LOGIN = 1
const val REQUEST_CODE_PAYMENT = 2
const val REQUEST_CODE_PAYMENT_SETTINGS = 3

// Handler Variables
lateinit var appDB: ReachTableDatabase
/**
 * Reading any of these before assignment throws UninitializedPropertyAccessException. The error
 * path in splitJSON needs appContext.
 */
lateinit var appContext: Context
lateinit var navController: NavController
lateinit var viewModel: AppViewModel

// Affiliate keys
const val affiliateKey = "YOUR_AFFILIATE_KEY"
const val debugAffiliateKey = "YOUR_DEBUG_AFFILIATE_KEY"

// Toggle variables
var printSent = false
var cardPaymentFailed = false
var trackCustomer = false
var printFail = false
var printerBleep = false
var splitFail = false

// DEBUG switch
const val debug = false

// Account variables
var accountName = ""
var accountUser = ""

// Bar setup variables
var paymentDefault = ""
var cardType = ""
var amendOrder = 0
var orderTotal = 0.00
var summaryTotal = 0.00
var selectedTable = 0
var printError = false
var nameDisplayed = false
var noOfPeople = 0
var menuChosen = ""
var menuType = ""
var barPrinter = ""
var foodPrinter = ""

// Error reporting variables
var errorArea = ""
var errorReport = 0

// Loyalty variables
var loyaltyNo: Int? = null
var findLoyaltyNo = 0

// Update variables
var updateAvail = "NO"
var updateVersion = ""
var updateWebSite = ""

// card machine variables
var cardMachine = ""
var paymentChoice = ""
var cardCall = ""
var cardPaymentMessage = ""
var paymentTaken = false

// Split variables
var splitTotal = 0.00
var splitNumber = 0
var paidCount = 0
var payOrPrint = ""
var splitLoop = 0
var splitMiddle = false
var printFood = false
var payOrderNo = 0
var reOpenTable = false

// Location and server variables
var terminal = ""
var foodOrder = false
var pickedLoc = ""
var server = ""

// Print variables
var printArray = mutableListOf<Any>()
var printAllArray = mutableListOf<Any>()
var printSplitArray = mutableListOf<Any>()
var printSequence = 1

// Arrays and lists
var staffArray = mutableListOf<String>()
var loyaltyArray = mutableListOf<LoyaltyCheck>()

var findLoyaltyArray = mutableListOf<FindLoyalty>()

// Menu values
val menuArray = mutableListOf<String>()

val keyboardArray = mutableListOf<String>()

val displayArray = mutableListOf<String>()

val foodArray = mutableListOf<String>()

val multiArray = mutableListOf<Int>()

// Arrays for split payments
var newWholeArray = mutableListOf<SplitProducts>()

var failWholeArray = mutableListOf<SplitProducts>()

var paidProductsArray = mutableListOf<SplitRemove>()

var foodInsArray = mutableListOf<FoodInstructions>()

// Array for outstanding orders
var ordersArray = mutableListOf<OrderNumber>()

/**
 * Looks up by button name across four parallel lists, so menuArray, keyboardArray, displayArray
 * and foodArray must share length and order. A shorter list throws IndexOutOfBoundsException. The
 * first match wins and null means no match.
 */
fun getMenuValuesMenu(buttonName: String): ArrayParams? {
    for (i in menuArray.indices) {
        if (buttonName == menuArray[i])
            return ArrayParams(keyboardArray[i], displayArray[i], foodArray[i])
    }
    return null
}

/**
 * Same parallel-list lookup, keyed on the display name instead. A duplicate screen name only ever
 * resolves to its first index.
 */
fun getMenuValuesName(screenName: String): ArrayParams? {
    for (i in displayArray.indices) {
        if (screenName == displayArray[i])
            return ArrayParams(keyboardArray[i], displayArray[i], foodArray[i])
    }
    return null
}

/**
 * Expects a JSON array of objects. Any failure stops the loop and returns only the elements added
 * so far. Input that is not an array, such as an empty string, returns an empty list after the
 * toast and the error report.
 */
fun splitJSON(json: String): List<String> {
    val jsonSplit = mutableListOf<String>()
    try {
        val orderArray = JSONArray(json)
        for (n in 0 until orderArray.length()) {
            val jsonElement = orderArray.getJSONObject(n)
            val orderElement = jsonElement.toString()
            jsonSplit.add(orderElement)
        }
    } catch (e: Exception) {
        // if error then show toast
        DynamicToast.Config.getInstance().setTextSize(26).apply()
        DynamicToast.makeError(
            appContext,
            appContext.getString(R.string.toast_data_error),
            Toast.LENGTH_LONG
        ).show()
        DynamicToast.Config.getInstance().reset()
        // report error
        errorUrl = "https://service.venue.example/error.php?loc=${pickedLoc}" +
                "&tableno=${selectedTable}" +
                "&server=${server}" +
                "&terminal=${terminal}" +
                "&message=Error in data from server"
        runVolley(errorUrl)

    }
    return jsonSplit
}

// Hide keyboard extension for views
fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

// Test for numbers: only text that the callers' trim().toInt() reads, so a phone number or a
// decimal typed as a name counts as a name.
fun isNumeric(input: String): Boolean {
    return try {
        input.trim().toInt()
        true
    } catch (e: NumberFormatException) {
        false
    }
}


/**
 * Blocks the calling thread for one second before the requests start. Navigation is issued
 * straight after the three requests are launched, not after their results arrive.
 */
fun initialiseTables() {
    /**
     * Launch volleys to populate table, tableorder and orders data. Calls tables volley, orders volley and tableorder volley.
     */

    Thread.sleep(1000)

    // reset guest counter
    noOfPeople = 0

    // Table data
    val tablesUrl = "https://service.venue.example/tables.php?loc=" + pickedLoc
    tableVolley(tablesUrl)

    // Order data
    val tableOrderUrl = "https://service.venue.example/tableorder.php?loc=" + pickedLoc
    tableOrderVolley(tableOrderUrl)

    // Orders data
    val ordersUrl = "https://service.venue.example/orders.php?loc=" + pickedLoc
    ordersVolley(ordersUrl)

    // Launch plan fragment as the destination for setup complete if at DOVE, otherwise launch main menu
    if (pickedLoc == "DOVE") {
        navController.navigate(R.id.dovePlanFragment)
    } else {
        navController.navigate(R.id.mainFragment)
    }
}

/**
 * Same three requests as initialiseTables, but it keeps noOfPeople and does not navigate.
 */
fun getTableData() {
    /**
     * Launch volleys to populate table, tableorder and orders data. Calls tables volley, orders volley and tableorder volley.
     */

    Thread.sleep(1000)

    // Table data
    val tablesUrl = "https://service.venue.example/tables.php?loc=" + pickedLoc
    tableVolley(tablesUrl)

    // Order data
    val tableOrderUrl = "https://service.venue.example/tableorder.php?loc=" + pickedLoc
    tableOrderVolley(tableOrderUrl)

    // Orders data
    val ordersUrl = "https://service.venue.example/orders.php?loc=" + pickedLoc
    ordersVolley(ordersUrl)
}
