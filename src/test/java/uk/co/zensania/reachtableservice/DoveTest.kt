package uk.co.zensania.reachtableservice

import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.server as staffName
import java.net.URL

/** Job 18 and the Dove branch of job 1: the floor plan, its areas and the conservatory's open-table screen. */
class DoveTest : TillTest() {

    private fun table(no: Int): JSONObject {
        val tables = JSONArray(URL(server.baseUrl() + "/tables.php?loc=DOVE").readText())
        // first throws NoSuchElementException when no Dove table has that number, which fails the
        // test.
        return (0 until tables.length()).map { tables.getJSONObject(it) }.first { it.getInt("tableno") == no }
    }

    /** A table already open on the till server with a loyalty card. */
    private fun seat(no: Int, loyalty: Int) =
        URL(server.baseUrl() + "/tableopen.php?loc=DOVE&tableno=$no&loyaltyno=$loyalty").readText()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Signs in at the Dove, which opens the floor plan, then opens an area from it. */
    private fun area(button: Int, loyaltyField: Int) {
        signIn("DOVE", "Carol")
        assertEquals(R.id.dovePlanFragment, currentDestination())
        click(button)
        settle()
        waitFor("a loyalty number") { text(loyaltyField) != "" }
    }

    @Test
    fun areaButtonsRefuseAMissingServer() {
        signIn("DOVE", "Carol")
        // Sets the staff name back to the staff spinner's placeholder string, so the area button
        // finds no server chosen. It must then toast, with startFragment as the destination.
        staffName = appContext.getString(R.string.sp_staff)
        click(R.id.butGarden)
        assertEquals("Please choose a server", lastToast())
        assertEquals(R.id.startFragment, currentDestination())
    }

    @Test
    fun anAreaShowsLoyaltyNumbersAndOpensAndClosesTables() {
        seat(2, 1001)
        area(R.id.butBar, R.id.TableLoyalty2)
        assertEquals("1001", text(R.id.TableLoyalty2))
        assertEquals("", text(R.id.TableLoyalty1))

        // Closing table 2 must clear its loyalty field and mark it unused on the server.
        click(R.id.butT2Close)
        settle()
        assertEquals("", text(R.id.TableLoyalty2))
        assertEquals("FALSE", table(2).getString("tableused"))

        // The app must then open the menu screen and mark the table used on the server.
        click(R.id.butT1Open)
        settle()
        assertEquals(R.id.menuSelection, currentDestination())
        assertEquals("TRUE", table(1).getString("tableused"))
    }

    @Test
    fun theConservatoryOpenTableScreenTakesTheCustomer() {
        seat(22, 1002)
        area(R.id.butConservatory, R.id.TableLoyalty22)
        click(R.id.butT22Open)
        assertEquals(R.id.doveOpenTableFragment, currentDestination())
        assertEquals("1002", text(R.id.tvName1))
        // The second customer field stays hidden until the add-customer button is pressed.
        assertEquals(View.GONE, view<View>(R.id.TextInputName2).visibility)
        click(R.id.fabAddCustomer)
        assertEquals(View.VISIBLE, view<View>(R.id.TextInputName2).visibility)

        // Replacing the prefilled number 1002 shows that the typed value is what the table is
        // opened with.
        view<TextView>(R.id.tvName1).text = "1003"
        click(R.id.butOpenTable)
        settle()
        assertEquals(R.id.menuSelection, currentDestination())
        assertEquals(1003, table(22).getInt("loyaltyno"))
    }
}
