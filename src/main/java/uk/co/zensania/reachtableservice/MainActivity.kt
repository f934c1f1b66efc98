/*
 * Holds the app's shared constants, its single activity and the network helpers the screens call.
 * onCreate fills the global context, database and view model before the navigation host takes
 * over, and every later step reads those globals. Each *Volley helper sends a GET through the
 * shared request queue. A reply longer than two characters is split by splitJSON and either fills
 * a global list or is handed to the view model, whose observers update the screens. Card reader
 * results return to onActivityResult, which records the payment with runVolley and asks the view
 * model to print the bill.
 */
package uk.co.zensania.reachtableservice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.sumup.merchant.reader.api.SumUpAPI
import java.math.BigInteger
import org.json.JSONObject
import uk.co.zensania.reachtableservice.database.FindLoyalty
import uk.co.zensania.reachtableservice.database.FoodInstructions
import uk.co.zensania.reachtableservice.adapters.EpsonPrintAdapter
import uk.co.zensania.reachtableservice.database.LoyaltyCheck
import uk.co.zensania.reachtableservice.database.ReachTableDatabase
import uk.co.zensania.reachtableservice.utils.NetworkHelper
import uk.co.zensania.reachtableservice.utils.SingletonRequestQueue
import uk.co.zensania.reachtableservice.utils.accountName
import uk.co.zensania.reachtableservice.utils.accountUser
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.displayArray
import uk.co.zensania.reachtableservice.utils.findLoyaltyArray
import uk.co.zensania.reachtableservice.utils.foodArray
import uk.co.zensania.reachtableservice.utils.foodInsArray
import uk.co.zensania.reachtableservice.utils.keyboardArray
import uk.co.zensania.reachtableservice.utils.loyaltyArray
import uk.co.zensania.reachtableservice.utils.menuArray
import uk.co.zensania.reachtableservice.utils.nameDisplayed
import uk.co.zensania.reachtableservice.utils.splitJSON
import uk.co.zensania.reachtableservice.utils.staffArray
import uk.co.zensania.reachtableservice.utils.viewModel
import uk.co.zensania.reachtableservice.utils.*
import uk.co.zensania.reachtableservice.viewmodel.AppViewModel

/**
 * Print types for printOrders; onActivityResult always asks for PRODS when it prints a bill after
 * a card payment.
 */
const val PRODS = 1
const val FOOD = 2
/**
 * JSON field names that the helpers below read from each reply record: STAFF_FORE in staffVolley
 * and the FOODINS_ pair in foodInsVolley.
 */
const val STAFF_FORE = "forename"
const val FOODINS_PRODID = "prodid"
const val FOODINS_INS = "ins"
/**
 * Read by loyaltyVolley and findLoyaltyVolley. Only LOYALTY_CARDNO is read with getString, so it
 * must be present; the other fields use optString, so a missing one does not throw.
 */
const val LOYALTY_CARDNO = "cardno"
const val LOYALTY_PRINAME = "priname"
const val LOYALTY_PRISURNAME = "prisurname"
const val LOYALTY_PRIADDRESS = "priaddress"
const val LOYALTY_PRIPOSTCODE = "pripostcode"
const val LOYALTY_PRIHOME = "prihome"
const val LOYALTY_PRIMOBILE = "primobile"
const val LOYALTY_PRIEMAIL = "priemail"
const val LOYALTY_CHECKED = "checked"
/**
 * Read by accountVolley, once for each record in the reply.
 */
const val ACCOUNT_USER = "account"
const val ACCOUNT_NAME = "name"
/**
 * One key for each of the four parallel lists that screenVolley fills.
 */
const val SCREEN_SCREEN = "screen"
const val SCREEN_KEYBOARD = "keyboard"
const val SCREEN_DISPLAY = "display"
const val SCREEN_FOOD = "food"
/**
 * Endpoint addresses. The helpers send the address they are given unchanged, so any query
 * parameters must already be appended.
 */
const val GETKEYB_URL = "https://pos.example/keyboard.php"
const val GETSTAFF_URL = "https://pos.example/staff.php"
const val FOODINS_URL = "https://pos.example/foodins.php"
const val CHECKLOYALTY_URL = "https://pos.example/loyalty.php"
const val FINDLOYALTY_URL = "https://pos.example/findloyalty.php"
const val LOYALTYCHANGE_URL = "https://pos.example/loyaltychange.php"
const val UPDLOYALTY_URL = "https://pos.example/updateloyalty.php"
const val ACCOUNT_URL = "https://pos.example/account.php"
const val TABLES_URL = "https://pos.example/tables.php"
const val GETSCREEN_URL = "https://pos.example/getscreen.php"
const val TABLEORDERADD_URL = "https://pos.example/tableorderadd.php"
const val TABLEUPDATE_URL = "https://pos.example/tableupdate.php"
const val FOODNOTES_URL = "https://pos.example/foodnotes.php"
const val FOODORDER_URL = "https://pos.example/foodorder.php"
const val ORDERPLUS_URL = "https://pos.example/orderplus.php"
const val ORDERMINUS_URL = "https://pos.example/orderminus.php"
const val FOODORDERED_URL = "https://pos.example/foodordered.php"
const val PAYMENT_URL = "https://pos.example/payment.php"
const val RECORDREP_URL = "https://pos.example/recordrep.php"
const val ERROR_URL = "https://pos.example/error.php"
const val STORECUST_URL = "https://pos.example/customerstore.php"
const val UPDPRINT_URL = "https://pos.example/updateprinter.php"
const val TABLEORDERS_URL = "https://pos.example/tableorder.php"
const val REMFOODORDER_URL = "https://pos.example/removefoodorder.php"
const val TABLEOPEN_URL = "https://pos.example/tableopen.php"
const val PAYMENTYPE_URL = "https://pos.example/tableorderpay.php"
const val TABLECLOSE_URL = "https://pos.example/tableclose.php"
const val TABLECLEAR_URL = "https://pos.example/tableclean.php"
const val TABLEORDERUPD_URL = "https://pos.example/tableorderupd.php"
const val UPDATES_URL = "https://pos.example/updates.php"
const val PRINTERS_URL = "https://pos.example/printers.php"
const val ORDERSTABLE_URL = "https://pos.example/ordersfortable.php"
const val ORDERS_URL = "https://pos.example/orders.php"
const val PRODNOTES_URL = "https://pos.example/prodnotes.php"

var errorUrl = ""

/**
 * The app's start: sets the globals the screens read and hosts the navigation graph.
 */
class MainActivity : AppCompatActivity() {

    /**
     * appContext, appDB and viewModel are set before super.onCreate, which can recreate saved
     * fragments, so a restored screen finds these globals already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appContext = applicationContext
        appDB = ReachTableDatabase.getDatabase(appContext)
        // Built directly rather than through a ViewModel provider, so each onCreate, including one
        // after a configuration change, replaces the global with a new instance over the same DAO.
        viewModel = AppViewModel(appDB.tablesDAO())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must follow setContentView, because the NavHostFragment only exists once the layout is
        // inflated; before that, findFragmentById returns null and the cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController
    }

    // The options menu opens the screens nothing else links to; each item's id is its destination.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only these four ids are navigated. Each must also be a destination in the navigation
        // graph, or navigate throws IllegalArgumentException. Any other item falls through to the
        // default handling.
        return when (item.itemId) {
            R.id.settingsFragment, R.id.closeTablesFragment, R.id.detailsFragment, R.id.testTablesFragment -> {
                navController.navigate(item.itemId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Prints one receipt; printType FOOD goes to the food printer.
    fun printOrders(printType: Int, toPrintArray: List<Any>) {
        // A new adapter is built for every print, so no printer state is carried between calls.
        EpsonPrintAdapter(printType, toPrintArray).printReceipt()
    }

    /**
     * The card reader's answers. A login result tells the screens whether the reader is logged in.
     * A paid checkout is recorded for the screen named in cardCall, which then prints its bill as
     * its cash path does; a failed one is flagged, with the reader's message, for the summary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call turns a missing intent into null, and null never equals the success code,
        // so a reader activity that returns no data counts as failed.
        val success = data?.getIntExtra(SumUpAPI.Response.RESULT_CODE, 0) == SumUpAPI.Response.ResultCode.SUCCESSFUL
        if (requestCode == REQUEST_CODE_LOGIN) {
            // Only the login result is forwarded; no flags are touched on this path.
            viewModel.sumupLoggedIn(success)
        } else if (requestCode == REQUEST_CODE_PAYMENT) {
            if (success) {
                // Set before the requests are queued; it records only the reader's answer, not the
                // server's.
                paymentTaken = true
                // Picks which total was charged. For example, when cardCall is the split label the
                // split total is recorded, and for the summary label or any other value
                // summaryTotal is used.
                val amount = if (cardCall == getString(R.string.print_split)) splitTotal else summaryTotal
                // Records the payment with location, server, table, loyalty number, amount and
                // method. runVolley ignores the reply, so nothing here waits for the server to
                // confirm.
                runVolley("https://orders.example/payment.php?loc=$pickedLoc&server=$server&tableno=$selectedTable&loyaltyno=$loyaltyNo&amount=$amount&paymenttype=$paymentChoice")
                if (cardCall == getString(R.string.print_summary)) {
                    // Only the summary path marks the order itself as paid with the chosen method;
                    // the split path below sends no such call.
                    runVolley("https://orders.example/tableorderpay.php?loc=$pickedLoc&tableno=$selectedTable&orderno=$payOrderNo&payment=$paymentChoice")
                    viewModel.paySuccess(false)
                    // toMutableList copies the list, so later changes to printAllArray do not
                    // alter what is being printed.
                    printArray = printAllArray.toMutableList()
                    viewModel.printOrders(PRODS, printArray)
                } else if (cardCall == getString(R.string.print_split)) {
                    // The split path sets payOrPrint and printSent before printing, which the
                    // summary path does not.
                    payOrPrint = getString(R.string.printtype_split)
                    printSent = true
                    printArray = printSplitArray.toMutableList()
                    // The copy must come before the clear; clearing first would print an empty
                    // bill. Clearing lets the next split start from an empty list.
                    printSplitArray.clear()
                    viewModel.printOrders(PRODS, printArray)
                }
            } else {
                // The flag and the reader's message are stored for the summary screen to show; a
                // missing message becomes the elvis default rather than null.
                cardPaymentFailed = true
                cardPaymentMessage = data?.getStringExtra(SumUpAPI.Response.MESSAGE) ?: ""
                // paySuccess(false) is sent on failure just as on a summary success, so observers
                // must also read cardPaymentFailed to tell the two apart.
                viewModel.paySuccess(false)
            }
        }
    }
}

/**
 * A *Volley function has already returned its empty string when its request fails, so the
 * failure is shown here instead of being lost.
 */
fun requestFailed(error: VolleyError): String {
    // The toast uses the application context, so it can be shown from a listener after the calling
    // screen has gone. The error's text is both shown and returned.
    DynamicToast.makeError(appContext, appContext.getString(R.string.toast_request_failed, error.toString()), Toast.LENGTH_LONG).show()
    return error.toString()
}

/**
 * Each *Volley function follows one pattern. If a network is available, it queues a GET on the
 * shared request queue and handles the reply in the listener; a failed request is shown by
 * requestFailed. If not, it shows an error toast and queues nothing.
 */
fun keyboardVolley(url: String): String {
    // ref is captured by the error listener, which runs only after this function has returned.
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The whole split array goes to the view model, which does the parsing and
                // storage.
                viewModel.insertKeyboard(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        // One shared queue for the app; Volley delivers replies to these listeners on the main
        // thread.
        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        // DynamicToast's config is global, so it is reset straight after the toast is made; this
        // keeps the size 40 text to the no-network error only.
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun staffVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The list is rebuilt from scratch on every reply. Its first entry is the sp_staff
                // prompt, so staff names start at index 1; two staff records give a list of three.
                staffArray.clear()
                staffArray.add(appContext.getString(R.string.sp_staff))
                for (s in array) {
                    // A malformed record, or one without a forename, throws out of the listener.
                    // The list is then left partly built and staffReady is never sent.
                    val obj = JSONObject(s)
                    staffArray.add(obj.getString(STAFF_FORE))
                }
                // Sent once, only after every name has been added.
                viewModel.staffReady(true)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun foodInsVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The instructions are replaced wholesale. No view model call follows, so nothing
                // is notified and readers see the new entries the next time they read
                // foodInsArray.
                foodInsArray.clear()
                for (s in array) {
                    val obj = JSONObject(s)
                    // prodid is read with getInt, so a record whose prodid is missing or not
                    // numeric throws and stops the loop.
                    val ins = FoodInstructions(obj.getInt(FOODINS_PRODID), obj.getString(FOODINS_INS))
                    foodInsArray.add(ins)
                }
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun loyaltyVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                loyaltyArray.clear()
                for (s in array) {
                    val obj = JSONObject(s)
                    // The card number is parsed from its string form into a BigInteger, so a
                    // number of any length is kept exactly. A value that is not a number throws
                    // NumberFormatException.
                    val loyalty = LoyaltyCheck(BigInteger(obj.getString(LOYALTY_CARDNO)),
                        obj.optString(LOYALTY_PRINAME), obj.optString(LOYALTY_PRISURNAME),
                        obj.optString(LOYALTY_PRIADDRESS), obj.optString(LOYALTY_PRIPOSTCODE),
                        obj.optString(LOYALTY_PRIHOME), obj.optString(LOYALTY_PRIMOBILE),
                        obj.optString(LOYALTY_PRIEMAIL), obj.optString(LOYALTY_CHECKED))
                    loyaltyArray.add(loyalty)
                }
                // Both steps run once, after every record has been added, so observers see the
                // whole list. nameDisplayed is cleared so the name can be shown again for the new
                // data.
                nameDisplayed = false
                viewModel.loyaltyStatus(true)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun findLoyaltyVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        // The status is reset before the request is queued. If the reply is two characters or
        // fewer it stays false, and observers never see results.
        viewModel.findLoyaltyStatus(false)
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Cleared only once a reply with records arrives, so the earlier matches stay
                // visible until then.
                findLoyaltyArray.clear()
                for (s in array) {
                    val obj = JSONObject(s)
                    val find = FindLoyalty(BigInteger(obj.getString(LOYALTY_CARDNO)),
                        obj.optString(LOYALTY_PRINAME), obj.optString(LOYALTY_PRISURNAME))
                    findLoyaltyArray.add(find)
                }
                // Raised once the whole match list is built, so observers never see a partial
                // list.
                viewModel.findLoyaltyStatus(true)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun accountVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Each record overwrites both globals, so the last record wins; with two records,
                // the second's account and name remain.
                for (s in array) {
                    val obj = JSONObject(s)
                    accountUser = obj.getString(ACCOUNT_USER)
                    accountName = obj.getString(ACCOUNT_NAME)
                }
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun tableVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Table records go to the view model unparsed; a short reply leaves the stored
                // tables as they were.
                viewModel.updateTables(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun tableOrderVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Same pattern as tableVolley, but the array is routed to the table orders store.
                viewModel.updateTableOrders(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun ordersVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The general orders list is updated in the same way, with no filtering here.
                viewModel.updateOrders(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun ordersForTableVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Orders for one table, which the caller picks through the query string on url.
                viewModel.updateTableForOrders(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun printerVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The printer list is refreshed through the view model; a short reply keeps the
                // old printers.
                viewModel.updatePrinters(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun updatesVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // Update records go to the view model's updates handler as one array.
                viewModel.updates(array)
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun runVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        // The response body is ignored; the request only triggers the server-side action
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener {
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        // Volley runs requests on several network threads, so two runVolley calls queued back to
        // back, as in onActivityResult, are not guaranteed to reach the server in that order.
        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}

fun screenVolley(url: String): String {
    var ref = ""
    if (NetworkHelper.isNetworkConnected(appContext)) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            if (response.length > 2) {
                val array = splitJSON(response)
                // The four lists are cleared together and gain one entry for each record, so index
                // i in each list belongs to the same screen record; the third record fills index 2
                // of all four.
                menuArray.clear()
                keyboardArray.clear()
                displayArray.clear()
                foodArray.clear()
                for (s in array) {
                    val obj = JSONObject(s)
                    // The four reads happen one after another. A record missing a later key throws
                    // after the earlier lists have already grown, which leaves the lists with
                    // different lengths.
                    menuArray.add(obj.getString(SCREEN_SCREEN))
                    keyboardArray.add(obj.getString(SCREEN_KEYBOARD))
                    displayArray.add(obj.getString(SCREEN_DISPLAY))
                    foodArray.add(obj.getString(SCREEN_FOOD))
                }
            }
        }, Response.ErrorListener { error ->
            ref = requestFailed(error)
        })

        // No status is sent to the view model afterwards, so readers of these lists get no signal
        // that new values have arrived.
        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(stringRequest)
    } else {
        DynamicToast.Config.getInstance().setTextSize(40).apply()
        DynamicToast.makeError(appContext, appContext.getString(R.string.toast_no_network), Toast.LENGTH_LONG).show()
        DynamicToast.Config.getInstance().reset()
    }
    return ref
}
