/*
 * Robolectric test of the app family list in the drawer menu. It opens the list from the menu,
 * waits until the first row reads "Store", and checks that it is the only row. It then taps that
 * row and checks that an ACTION_VIEW intent starts with the test VIN in its finOrVin parameter.
 */
package com.ixtatia.mbappfamily.familyapps

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.ris.driverlog.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's app family: the apps of the deep-link kit, a tapped one opened at its link with the vehicle. */
@RunWith(RobolectricTestRunner::class)
class FamilyAppsScreenTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `the store is listed and opened with the vehicle`() {
        val menu = app.launchMenu()
        menu.findViewById<View>(R.id.app_family_title).performClick()
        // The list is looked up again on each poll, because it may not exist until the app family
        // view is shown.
        var list: RecyclerView? = null
        app.idleUntil("store listed") {
            list = menu.findViewById(R.id.rv_apps)
            list?.getChildAt(0)?.findViewById<TextView>(R.id.tv_app_name)?.text == "Store"
        }
        // childCount counts only the rows laid out, which covers every row when the list holds a
        // single app.
        assertEquals(1, list!!.childCount)

        list!!.getChildAt(0).performClick()
        val opened = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/app?finOrVin=${AppRule.VIN}", opened.dataString)
    }
}
