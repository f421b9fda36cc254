/*
 * Drives the support screens under Robolectric. Each test opens the menu activity and reaches the
 * support view in one of two ways: by clicking the drawer's support item, or by calling
 * onShowSupport. It then waits until the call button exists. One test checks that the shown number
 * equals the store's number and that tapping call starts an ACTION_CALL intent for it. The other
 * sends a padded question and inspects the one request the store recorded.
 */
package com.ixtatia.mbappfamily.support

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support screens as the drawer's Support item opens them, against the local support API. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `support shows the phone number and calls it`() {
        val menu = openSupport()
        val number = menu.findViewById<TextView>(R.id.tv_support_phone_number)
        // The number is filled in after the screen appears, so the test waits for the text to
        // equal the store's number before relying on it.
        app.idleUntil("phone number") { number.text.toString() == app.store.supportPhoneNumber }
        // The permission is granted before the click because the assertions below expect the tap
        // to start the call intent directly.
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE)

        menu.findViewById<View>(R.id.btn_support_call).performClick()

        // nextStartedActivity hands back the intent the click started, so its action and tel: data
        // can be checked.
        val call = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:${app.store.supportPhoneNumber}", call.data.toString())
    }

    @Test
    fun `a message reaches the support server with the app and device data`() {
        // The manifest of this build names no versionName; the app's package has one.
        shadowOf(app.app.packageManager).getInternalMutablePackageInfo(app.app.packageName).versionName = "2.4.0"
        val menu = openSupport(fromOnboarding = true)
        assertEquals(menu.getString(R.string.menu_support), menu.binding.textTitle.text.toString())
        menu.findViewById<View>(R.id.btn_support_message).performClick()
        app.idleUntil("message screen") { menu.findViewById<View>(R.id.mbet_support_edit_question) != null }
        // The surrounding spaces check that the question is trimmed: the body must hold "Where is
        // my trip?" without them.
        menu.findViewById<EditText>(R.id.mbet_support_edit_question).setText("  Where is my trip?  ")

        menu.findViewById<View>(R.id.btn_support_send).performClick()

        app.idleUntil("mail stored") { app.store.supportRequests().isNotEmpty() }
        // single() throws if the click stored more than one request, so a duplicated send fails
        // the test here.
        val mail = app.store.supportRequests().single()
        assertEquals("sendMail", mail.kind)
        assertEquals("Where is my trip?", mail.body["question"])
        assertEquals("2.4.0", mail.body["appVersion"])
        assertEquals(SupportUtils.getOsName(), mail.body["os"])
        assertEquals(SupportUtils.getDeviceName(), mail.body["deviceName"])
        // The field is cleared only after the send goes through, so the test waits for it rather
        // than checking it at once.
        app.idleUntil("field emptied") { menu.findViewById<EditText>(R.id.mbet_support_edit_question).text.isEmpty() }
    }

    /** From the drawer, or as the vehicle onboarding's Support destination opens it. */
    private fun openSupport(fromOnboarding: Boolean = false): MenuActivity {
        val menu = app.launchMenu()
        if (fromOnboarding) menu.onShowSupport() else menu.findViewById<View>(R.id.menu_support).performClick()
        app.idleUntil("support screen") { menu.findViewById<View>(R.id.btn_support_call) != null }
        return menu
    }
}
