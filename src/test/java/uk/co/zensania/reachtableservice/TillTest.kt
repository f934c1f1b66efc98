package uk.co.zensania.reachtableservice

import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import tillserver.TillServer
import uk.co.zensania.reachtableservice.database.ReachTableDatabase
import uk.co.zensania.reachtableservice.utils.navController
import java.net.URL

/**
 * Base of the app's tests: a fresh till server stand-in for each test (always on the same loopback
 * port, which the app's one request queue is pointed at through reachtable.server), a fresh
 * database, and MainActivity started as the launcher starts it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class TillTest {
    lateinit var server: TillServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    companion object {
        private var port = 0
        private var running: TillServer? = null
    }

    @Before
    fun startApp() {
        running?.stop()
        server = TillServer.start(port)
        running = server
        port = server.port()
        System.setProperty("reachtable.server", server.baseUrl())
        ReachTableDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun closeApp() {
        controller.pause().stop().destroy()
    }

    /** Runs what the main looper has queued, e.g. the Volley replies that have arrived. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds: server replies arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the till server stand-in has had no request for a moment and the replies are handled. */
    fun settle() {
        var seen = -1
        waitFor("the app's requests to finish") {
            val now = server.requestCount()
            (now == seen).also { seen = now; if (!it) Thread.sleep(150) }
        }
        idle()
    }

    fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun currentDestination() = navController.currentDestination!!.id

    fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun select(spinnerId: Int, text: String) {
        val spinner = view<Spinner>(spinnerId)
        val position = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString() == text }
            ?: fail("no '$text' in the spinner").let { 0 }
        spinner.setSelection(position)
        idle()
    }

    /** The till server stand-in's reply to [path], as the app would read it. */
    fun reply(path: String) = JSONArray(URL(server.baseUrl() + path).readText())

    /** The laid-out rows of a list on the current screen. */
    fun rows(listId: Int): List<View> {
        val list = view<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Job 1 as a user does it: location, then staff, then the Staff button. */
    fun signIn(location: String = "CROWN", staff: String = "Alice") {
        select(R.id.spLocation, location)
        waitFor("the staff of $location") {
            val spinner = view<Spinner>(R.id.spStaff)
            (0 until spinner.count).any { spinner.getItemAtPosition(it) == staff }
        }
        select(R.id.spStaff, staff)
        click(R.id.butStaff)
        settle()
    }
}
