/*
 * Launches the menu through AppRule with the test user signed in and checks what the shell shows
 * and does: the header text, the push token registration, flag-driven drawer items, the settings
 * title and a refused logout. Tests that change the feature defaults or MBIngressKit.logoutFailure
 * restore them in a finally block, so a failing assertion cannot carry the change into later
 * tests.
 */
package com.ixtatia.mbappfamily.menu

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_MENU_SHOW_SUPPORT
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.texts
import notificationsbackend.InMemoryNotificationsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** The SDK's menu shell as the app opens it: drawer header, drawer items, toolbar title, logout. */
@RunWith(RobolectricTestRunner::class)
class MenuShellTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `the drawer header shows the signed-in user`() {
        val menu = app.launchMenu()
        app.idleUntil("user in the header") { texts(menu.binding.profileMenuHeader).contains(AppRule.USER) }
    }

    @Test
    fun `the menu registers the push token for the user`() {
        // The token is stored before the menu launches, so registration has to pick it up from the
        // push settings and file it under AppRule.USER.
        MBAppFamily.pushSettings().fcmToken.set("fcm-token-1")
        app.launchMenu()
        app.idleUntil("push token registered") { "fcm-token-1" in InMemoryNotificationsService.deviceTokens(AppRule.USER) }
    }

    @Test
    fun `a drawer item whose flag is off is hidden`() {
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_MENU_SHOW_SUPPORT to false)))
        try {
            val menu = app.launchMenu()
            // The check that the legal item is still there shows that only the flagged item went
            // away, not the whole drawer.
            app.idleUntil("support hidden") { menu.findViewById<View>(R.id.menu_support) == null }
            assertNotNull(menu.findViewById<View>(R.id.menu_legal))
        } finally {
            MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_MENU_SHOW_SUPPORT to true)))
        }
    }

    @Test
    fun `settings from the drawer get their title`() {
        val menu = app.launchMenu()
        menu.findViewById<View>(R.id.menu_settings).performClick()
        app.idleUntil("Settings title") { menu.binding.textTitle.text.toString() == menu.getString(R.string.menu_settings) }
    }

    @Test
    fun `a logout the server refuses shows the error`() {
        val menu = app.launchMenu()
        MBIngressKit.logoutFailure = ResponseError.httpError(503, "Service unavailable")
        try {
            menu.findViewById<View>(R.id.menu_settings).performClick()
            app.idleUntil("logout button") { menu.findViewById<View>(R.id.settings_logout) != null }
            menu.findViewById<View>(R.id.settings_logout).performClick()
            // The error appears as a platform AlertDialog, so it is found through Robolectric's
            // latest-dialog shadow rather than through the fragment manager.
            app.idleUntil("error dialog") { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertEquals(menu.getString(R.string.mbappfamily_alert_error_previous_login_detected),
                dialog.findViewById<TextView>(android.R.id.message).text.toString())
            // takeIf yields null unless the progress bar is visible, so this passes whether the
            // error hid the bar or the bar was never shown.
            assertNull(menu.binding.mainProgressBar.takeIf { it.visibility == View.VISIBLE })
        } finally {
            MBIngressKit.logoutFailure = null
        }
    }
}
