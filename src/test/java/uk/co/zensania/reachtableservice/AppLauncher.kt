package uk.co.zensania.reachtableservice

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): starts the till server stand-in, then MainActivity under Robolectric
 * (the Android host here) pointed at it, and prints the texts of the first screen's visible views.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(FirstScreen::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class FirstScreen : TillTest() {
        @org.junit.Test
        fun show() {
            settle()
            println("Till server stand-in: ${server.baseUrl()}")
            println("First screen: ${screen().javaClass.simpleName}")
            printTexts(screen().requireView())
        }

        private fun printTexts(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }
}
