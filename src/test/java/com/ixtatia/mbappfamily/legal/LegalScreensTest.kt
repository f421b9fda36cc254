/*
 * Robolectric tests of the legal screen in the drawer menu. openLegal opens the screen, which the
 * tests then use. One test checks the three document titles in order, then opens the middle one
 * and waits for its text. The other finds the Gson row among the licences, checks its licence
 * name, and opens it to see the licence text. started builds each newly started activity from its
 * recorded intent.
 */
package com.ixtatia.mbappfamily.legal

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.legal.license.LicenseDetailActivity
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.ris.driverlog.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The drawer's legal screen: the legal documents with their texts, and the open source licences. */
@RunWith(RobolectricTestRunner::class)
class LegalScreensTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `the documents are listed in order without the imprint and one shows its text`() {
        val list = openLegal().findViewById<RecyclerView>(R.id.rv_documents)
        // Exactly three rows must appear before the titles are read.
        app.idleUntil("documents listed") { list.childCount == 3 }
        assertEquals(listOf("Data protection", "Terms of use", "App description"), titles(list))

        // Index 1 is "Terms of use", by the order asserted just above.
        list.getChildAt(1).performClick()
        val screen = started(HtmlUserAgreementActivity::class.java)
        app.idleUntil("text shown") { "records the trips" in screen.findViewById<TextView>(R.id.tv_content).text }
        assertEquals("Terms of use", screen.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun `a licence shows its text`() {
        openLegal().findViewById<View>(R.id.tv_licenses).performClick()
        val list = started(LicensesActivity::class.java).findViewById<RecyclerView>(R.id.rv_licenses)
        app.idleUntil("licences listed") { list.childCount > 0 }
        // Only rows that are laid out are searched, so the wanted licence must be among them.
        val gson = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "Gson, 2.10.1" }
        assertEquals("Apache License 2.0", gson.findViewById<TextView>(R.id.tv_license).text.toString())

        gson.performClick()
        val detail = started(LicenseDetailActivity::class.java)
        app.idleUntil("licence text") { "Apache License" in detail.findViewById<TextView>(R.id.tv_text).text }
        assertEquals("Gson, 2.10.1", detail.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    private fun openLegal(): Activity {
        val menu = app.launchMenu()
        menu.findViewById<View>(R.id.menu_legal).performClick()
        // The legal list is shown inside the menu activity itself, so the menu is what is
        // returned.
        app.idleUntil("legal screen") { menu.findViewById<View>(R.id.rv_documents) != null }
        return menu
    }

    /**
     * Robolectric only records the start, so the activity is built from the next recorded intent
     * for that class.
     */
    private fun <T : Activity> started(screen: Class<T>): T =
        Robolectric.buildActivity(screen, app.nextStarted(screen)).setup().get()

    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
}
