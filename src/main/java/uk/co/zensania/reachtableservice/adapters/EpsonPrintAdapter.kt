/*
 * Turns a list of typed receipt rows into an Epson ePOS2 print job and reports the outcome to the
 * shared view model. printReceipt runs a fixed sequence: create the Printer, connect over TCP to
 * the food or bar address, walk printArray adding commands, send, disconnect, then run the success
 * handler. Header rows go to the printer as soon as they are met. Product, total, note and payment
 * lines collect in StringBuilders and are added as blocks after the loop, each with its own
 * alignment. Results pass through top-level state such as errorReport, errorArea, payOrPrint,
 * printFail and splitFail, which the handlers set before calling the view model.
 */
package uk.co.zensania.reachtableservice.adapters

import android.widget.Toast
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.FOOD
import uk.co.zensania.reachtableservice.errorUrl
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.FoodPrintRows
import uk.co.zensania.reachtableservice.utils.LoyaltyPrintRows
import uk.co.zensania.reachtableservice.utils.NotesPrintRows
import uk.co.zensania.reachtableservice.utils.PaymentPrintRows
import uk.co.zensania.reachtableservice.utils.ProdNotesPrintRows
import uk.co.zensania.reachtableservice.utils.ProductPrintRows
import uk.co.zensania.reachtableservice.utils.ServerPrintRows
import uk.co.zensania.reachtableservice.utils.TablePrintRows
import uk.co.zensania.reachtableservice.utils.TotalPrintRows
import uk.co.zensania.reachtableservice.utils.VATNoPrintRows
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.barPrinter
import uk.co.zensania.reachtableservice.utils.errorArea
import uk.co.zensania.reachtableservice.utils.errorReport
import uk.co.zensania.reachtableservice.utils.foodPrinter
import uk.co.zensania.reachtableservice.utils.payOrPrint
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printFail
import uk.co.zensania.reachtableservice.utils.printSent
import uk.co.zensania.reachtableservice.utils.printerBleep
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.server
import uk.co.zensania.reachtableservice.utils.splitFail
import uk.co.zensania.reachtableservice.utils.terminal
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Prefix for error reports; each catch block appends location, table, server, terminal and a
 * message before passing the result to runVolley.
 */
private const val errorUrlBase = "https://pos.example/error.php?loc="

/**
 * printType only chooses which printer address is used. Elements of printArray that match none of
 * the known row classes, including nulls, are skipped without output.
 */
class EpsonPrintAdapter(private val printType: Int, private val printArray: List<Any?>) {

    /**
     * Cursor into printArray, advanced by one for every element that processPrintArray visits.
     */
    private var arrayIndex: Int = 0
    /**
     * Set by the first product row, so that exactly one blank feed goes in before the product
     * block; cleared after the loop.
     */
    private var prodPrinted = false
    private var foodOrder = false
    /**
     * True once creating, connecting or sending has failed; printReceipt checks it before each
     * later step.
     */
    private var printerProblem = false
    /**
     * Stays null if findPrinter fails; the !! calls elsewhere depend on printerProblem keeping
     * them from running in that case.
     */
    private var printer: Printer? = null
    /**
     * Product lines and product notes, each ending in a newline, kept in the order they arrived.
     */
    private var textData = StringBuilder()
    /**
     * Totals, order notes and payments are buffered apart so that each block can be added after
     * the loop under its own alignment.
     */
    private var totalData = StringBuilder()
    private var notesData = StringBuilder()
    private var paymentData = StringBuilder()
    /**
     * The order is fixed: connect, build commands, send, always disconnect, then report success.
     * Only findPrinter, printerConnect and sendPrint set printerProblem. A failure while adding
     * commands is toasted and logged, but the job is still sent.
     */
    fun printReceipt() {
        // Clears shared error state first so that a failure from an earlier job is not reported
        // for this one.
        printerProblem = false
        errorReport = 0
        errorArea = ""
        findPrinter()
        // FOOD goes to the food printer when one is configured and to the bar printer otherwise.
        // Every other type always goes to the bar printer.
        if (printType == FOOD) {
            // use the food printer when one is configured
            if (foodPrinter.isNotEmpty()) {
                printerConnect("TCP:$foodPrinter")
            }else {
                printerConnect("TCP:$barPrinter")
            }
        }else {
            printerConnect("TCP:$barPrinter")
        }
        if (!printerProblem){
            processPrintArray()
        }
        if (!printerProblem){
            sendPrint()
        }
        // Runs on both success and failure, so the connection is released even when the send
        // failed; it returns at once when no Printer was created.
        disconnectPrinter()
        if (!printerProblem){
            printerSuccess()
        }
    }
    /**
     * On Epos2Exception it records the status, shows a plain Toast with the exception, marks the
     * job as failed and runs the failure handler, leaving printer null.
     */
    private fun findPrinter() {
            try {
                printer = Printer(12, 0, appContext)
            } catch (e: Epos2Exception) {
                errorReport = e.errorStatus
                errorArea = "findPrinter"
                Toast.makeText(appContext, "problem find printer $e", Toast.LENGTH_LONG).show()
                printerProblem = true
                printerProblem()
            }
    }
    /**
     * Centred rows (server, table, loyalty, food, VAT) are added the moment they are met, but
     * products print only after the loop. For example, [Server, Table, Product A, Product B,
     * Total] yields the server line, the table line, one blank feed, both products, the total, a
     * blank feed, an optional sound and then the cut.
     */
    private fun processPrintArray() {
        while (arrayIndex < printArray.size) {
            val o = printArray[arrayIndex]
            if (o is ServerPrintRows) {
                printRow(appContext.getString(R.string.print_center), o.server)
            }else if (o is ProductPrintRows) {
                if (!prodPrinted) {
                    blankLine()
                    prodPrinted = true
                }
                    val productDetail = o.name
                    val sizeDetail = o.size
                    val qtyDetail = o.quantity.toString()
                    // With size "Large", name "Latte" and quantity 2 this gives "Large  Latte 2";
                    // with an empty size it gives "Latte 2".
                    if (sizeDetail.isNotEmpty()){
                        addProdRow("$sizeDetail  $productDetail $qtyDetail")
                    }else{
                        addProdRow("$productDetail $qtyDetail")
                    }
            }else if (o is TablePrintRows) {
                printRow(appContext.getString(R.string.print_center), o.table)
            }else if (o is LoyaltyPrintRows) {
                printRow(appContext.getString(R.string.print_center), o.loyaltyNo)
            }else if (o is FoodPrintRows) {
                foodOrder = true
                printRow(appContext.getString(R.string.print_center), o.food)
            }else if (o is VATNoPrintRows) {
                printRow(appContext.getString(R.string.print_center), o.vatNo)
            }else if (o is TotalPrintRows) {
                addTotalRow(o.total)
            }else if (o is NotesPrintRows) {
                addNotesRow(o.notes)
            }else if (o is ProdNotesPrintRows) {
                addProdNotesRow(o.notes)
            }else if (o is PaymentPrintRows) {
                addPaymentRow(o.paymentType, o.paymentAmount)
            }
            arrayIndex++
        }
        // The product block is added even when no product was seen, in which case the added text
        // is empty; the other three blocks are added only when they hold text. Each buffer is
        // emptied after use.
        printProdRow(appContext.getString(R.string.print_left))
        textData.delete(0, textData.length)

        if (totalData.isNotEmpty()) {
            printTotalRow(appContext.getString(R.string.print_right))
            totalData.delete(0, totalData.length)
        }
        if (notesData.isNotEmpty()){
            printNotesRow(appContext.getString(R.string.print_left))
            notesData.delete(0, notesData.length)
        }
        if (paymentData.isNotEmpty()){
            printPaymentRow(appContext.getString(R.string.print_left))
            paymentData.delete(0, paymentData.length)
        }

        prodPrinted = false
        blankLine()
        // The sound command is queued after the final feed and before the cut, so it follows the
        // receipt text.
        if (printerBleep) {addSound()}
        cutPrint()

    }
    /**
     * Compares position against string resources, so callers must pass those exact resource
     * values. Both the default resource and any unmatched string give PARAM_DEFAULT. A failure
     * here is reported, but the caller still adds its text.
     */
    private fun setAlignment(position: String) {
        try {
            if (position == appContext.getString(R.string.print_left)){
                printer?.addTextAlign (Printer.ALIGN_LEFT)
            }else if (position == appContext.getString(R.string.print_center)){
                printer?.addTextAlign (Printer.ALIGN_CENTER)
            }else if (position == appContext.getString(R.string.print_right)){
                printer?.addTextAlign (Printer.ALIGN_RIGHT)
            }else if (position == appContext.getString(R.string.print_default)){
                printer?.addTextAlign (Printer.PARAM_DEFAULT)
            }else{
                printer?.addTextAlign (Printer.PARAM_DEFAULT)
            }
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "setAlignment"
            // The larger toast text size is applied only for this error and reset right after
            // show, so later DynamicToasts use the normal configuration. The other command helpers
            // repeat this same toast-then-report pattern.
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem set alignment " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            // The report carries location, table, server, terminal, error status and message, and
            // it is sent through runVolley; printerProblem is left alone, so the job continues.
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem set alignment " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }
    /**
     * Alignment is set first because it governs the text added after it. One newline is appended
     * to each row.
     */
    private fun printRow(position: String, printText: String) {
        setAlignment(position)
        try {
            printer?.addText("$printText\n")
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printRow"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem print row " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem print row " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }

    /**
     * textData already ends each line with a newline, so the block is added as it stands.
     */
    private fun printProdRow(position: String) {
        setAlignment(position)
        try {
            printer?.addText(textData.toString())
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printProdRow"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem print prod " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" +
                    terminal + "&message=problem print prod " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }
    /**
     * The totals block is right-aligned by its caller. Every line was given its newline by
     * addTotalRow.
     */
    private fun printTotalRow(position: String) {
        setAlignment(position)
        try {
            printer?.addText(totalData.toString())
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printTotalRow"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem print total row " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem print total row " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }

    /**
     * Adds the buffered order notes as a single block, using the alignment passed in by
     * processPrintArray.
     */
    private fun printNotesRow(position: String) {
        setAlignment(position)
        try {
            printer?.addText(notesData.toString())
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printNotesRow"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem print notes row " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem print notes row " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }

    /**
     * Adds the payment lines as one block; a failure is toasted and reported but does not stop the
     * job.
     */
    private fun printPaymentRow(position: String) {
        setAlignment(position)
        try {
            printer?.addText(paymentData.toString())
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printPaymentRow"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem print payment row " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem print payment row " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }

    private fun addProdRow(printText: String){
        textData.append("$printText\n")
    }

    /**
     * Product notes share textData with products, so each note prints directly under the product
     * that came before it in printArray.
     */
    private fun addProdNotesRow(printText: String){
        textData.append("$printText\n")
    }
    private fun addTotalRow(printText: String){
        totalData.append("$printText\n")
    }
    private fun addNotesRow(printText: String){
        notesData.append("$printText\n")
    }
    /**
     * Type "Cash" and amount "12.50" give "Cash    12.50", with four spaces between them.
     */
    private fun addPaymentRow(type: String, amount: String){
        paymentData.append("$type    $amount\n")
    }
    /**
     * The argument is a "TCP:" target built by printReceipt. Success clears printerProblem, and
     * failure sets it and runs the failure handler.
     */
    private fun printerConnect(selectedPrinter: String) {
        // With no printer found there is nothing to connect; the failure is already reported.
        if (printerProblem) return
        try {
            printer!!.connect(selectedPrinter, 10000)
            printerProblem = false
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "printerConnect"
            printerProblem = true
            printerProblem()
        }
    }
    /**
     * Sends all queued commands. A failure marks the job as failed, so printerSuccess is skipped,
     * but disconnectPrinter still runs.
     */
    private fun sendPrint(){
        try {
            printer!!.sendData(5000)
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "sendPrint"
        printerProblem = true
            printerProblem()
        }
    }
    /**
     * Adds a single line feed. It is used once before the product block and once before the cut.
     */
    private fun blankLine(){
        try {
            printer!!.addFeedLine(1)
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "blankLine"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(appContext, "problem print blank line " + e.message,
                Toast.LENGTH_LONG).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" +
                    terminal + "&message=problem print blank line " + e.message
            runVolley(errorUrl)
        }
    }
    /**
     * The cut is the last command queued, so everything added earlier is printed before the paper
     * is cut.
     */
    private fun cutPrint() {
        try {
            printer!!.addCut(Printer.PARAM_DEFAULT)
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "cutPrint"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(appContext, "problem cut print " + e.errorStatus + " " + e.message,
                Toast.LENGTH_LONG).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem cut print " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }
    /**
     * The arguments are passed to the SDK unchanged. Like the other command helpers, a failure is
     * toasted and reported without stopping the job.
     */
    private fun addSound() {
        try{printer!!.addSound(10, Printer.PARAM_DEFAULT, 2000)
        } catch (e: Epos2Exception) {
            errorReport = e.errorStatus
            errorArea = "addSound"
            DynamicToast.Config.getInstance().setTextSize(26).apply()
            DynamicToast.makeError(
                appContext,
                "problem add sound " + e.errorStatus + " " + e.message, Toast.LENGTH_LONG
            ).show()
            DynamicToast.Config.getInstance().reset()
            errorUrl = errorUrlBase + pickedLoc + "&tableno=" + selectedTable + "&server=" + server +
                    "&terminal=" + terminal + "&message=problem add sound " + e.errorStatus + " " + e.message
            runVolley(errorUrl)
        }
    }
    /**
     * The loop repeats the disconnect only while the SDK reports ERR_PROCESSING. Any other
     * exception, or a clean disconnect, breaks out of the loop.
     */
    private fun disconnectPrinter() {

        if (printer == null) {
            return
        }
        while (true) {
            try {
                printer?.disconnect()
            } catch (e: Exception) {
                if (e is Epos2Exception) {
                    // disconnect fails with ERR_PROCESSING while the printer is still busy, so retry
                    if (e.errorStatus == Epos2Exception.ERR_PROCESSING) {
                        continue
                    }
                }
            }
            break
        }
        // Drops any commands still buffered, so a later job on this Printer object starts empty.
        printer?.clearCommandBuffer()
    }
    /**
     * Clears the command buffer, sets printFail and splitFail, and calls the view model callback
     * for the current payOrPrint mode, passing false. If payOrPrint matches no mode, no callback
     * is made.
     */
    private fun printerProblem(){
        if (payOrPrint == appContext.getString(R.string.printtype_print)){
        printer?.clearCommandBuffer()
        printFail = true
        splitFail = true
        viewModel.printSuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_pay)){
            printer?.clearCommandBuffer()
            printFail = true
            splitFail = true
            viewModel.paySuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_split)){
            printer?.clearCommandBuffer()
            printFail = true
            splitFail = true
            viewModel.paySplitSuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_error)){
            printer?.clearCommandBuffer()
            printFail = true
            splitFail = true
            // The error mode switches payOrPrint to the pay mode. Because the pay check has
            // already run above, only payPrintError fires; if the pay check came after this
            // branch, paySuccess would fire too.
            payOrPrint = appContext.getString(R.string.printtype_pay)
            viewModel.payPrintError(true)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_payprint)){
            printer?.clearCommandBuffer()
            printFail = true
            splitFail = true
            viewModel.payPrintSuccess(!printFail)
        }
    }
    /**
     * Each mode branch resets the failure flags and printSent and clears the error state, then
     * tells the view model that the print succeeded by passing true.
     */
    private fun printerSuccess(){
        if (payOrPrint == appContext.getString(R.string.printtype_print)){
            printFail = false
            splitFail = false
            printSent = false
            // Blocks the calling thread for half a second before the success callback.
            Thread.sleep(500)
            errorReport = 0
            errorArea = ""
            viewModel.printSuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_pay)){
            printFail = false
            splitFail = false
            printSent = false
            Thread.sleep(500)
            errorReport = 0
            errorArea = ""
            viewModel.paySuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_split)){
            printFail = false
            splitFail = false
            printSent = false
            Thread.sleep(500)
            errorReport = 0
            errorArea = ""
            viewModel.paySplitSuccess(!printFail)
        }
        if (payOrPrint == appContext.getString(R.string.printtype_payprint)){
            printFail = false
            splitFail = false
            printSent = false
            Thread.sleep(500)
            errorReport = 0
            errorArea = ""
            viewModel.payPrintSuccess(!printFail)
        }
        // The error mode reports success through paySuccess, the same callback as the pay mode.
        if (payOrPrint == appContext.getString(R.string.printtype_error)){
            printFail = false
            splitFail = false
            printSent = false
            Thread.sleep(500)
            errorReport = 0
            errorArea = ""
            viewModel.paySuccess(!printFail)
        }
    }
}
