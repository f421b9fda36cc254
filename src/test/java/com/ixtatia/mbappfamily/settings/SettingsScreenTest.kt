/*
 * Opens the settings list from the menu drawer and checks the order of categories, the profile
 * data exchange switch, the push switch, and the biometrics switch with its PIN dialog.
 * openSettings stores the list in screen, and switch, assertDialogSays and the dialog helpers read
 * their strings and views through it, so openSettings must run first. Dialogs are found through
 * ShadowDialog's latest dialog, and each helper waits with idleUntil until the dialog and the
 * wanted text are showing before it acts. PINs set on MBIngressKit and feature flags are
 * process-wide, so PINs are cleared after every test and the profile flag is reset in finally.
 */
package com.ixtatia.mbappfamily.settings

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.shownTexts
import com.ixtatia.ris.driverlog.android.views
import notificationsbackend.InMemoryNotificationsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.ixtatia.mbappfamily.featuretoggling.FLAG_SETTINGS_SHOW_PROFILE_EXCHANGE
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.NormalizedProfileControlSupport
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import com.ixtatia.ris.driverlog.android.R as AppR

/** The drawer's settings on the SDK's settings view model: categories, push switch, biometrics. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * Set by openSettings; if a helper runs before that, reading it throws.
     */
    private lateinit var screen: View

    @After
    fun forgetPins() = MBIngressKit.clearPins()

    @Test
    fun `the SDK's categories come first, then the app's`() {
        openSettings()
        val texts = shownTexts(screen)
        // Strings from the SDK's R come before those from the app's R (AppR), and all of them are
        // resolved through the screen's context.
        val expected = listOf(
            R.string.settings_title_general, R.string.settings_units, R.string.settings_notifications,
            R.string.settings_title_security, R.string.settings_pin, R.string.settings_biometrics_id,
            R.string.settings_title_tracking, R.string.settings_tracking,
            AppR.string.settings_poi_group_title, AppR.string.settings_group_export_title, AppR.string.settings_trip_export
        ).map { screen.context.getString(it) }
        // Filtering the shown texts down to the expected ones keeps their screen order, so this
        // checks the order and that each title appears exactly once, while all other texts are
        // ignored.
        assertEquals(expected, texts.filter { it in expected })
        // The profile data exchange is off by its feature flag: no personalisation category
        assertFalse(screen.context.getString(R.string.settings_title_personalization) in texts)
    }

    @Test
    fun `the profile data exchange shows with its flag and a vehicle that supports it, and is switched at the car backend`() {
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_SETTINGS_SHOW_PROFILE_EXCHANGE to true)))
        try {
            // A vehicle that reports SUPPORTED for profile control: the second condition in the
            // test name, besides the flag.
            MBCarKit.addVehicle(VehicleInfo("WDD1770001N000002", normalizedProfileControlSupport = NormalizedProfileControlSupport.SUPPORTED))
            openSettings()
            val exchange = switch(R.string.settings_profile_data_exchange)
            // The switch is clicked only once it is enabled, that is, after its current state has
            // loaded.
            app.idleUntil("loaded") { exchange.isEnabled }
            exchange.performClick()
            // Finished only when the stored setting is on and the switch is enabled again.
            app.idleUntil("switched on") { MBAppFamily.personalizationSettings().normalizedProfileControlEnabled.get() && exchange.isEnabled }
            // The car backend must now report the exchange as enabled.
            MBCarKit.userManagementService().fetchNormalizedProfileControl("token").onComplete { assertTrue(it.enabled) }
        } finally {
            MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_SETTINGS_SHOW_PROFILE_EXCHANGE to false)))
        }
    }

    @Test
    fun `the push switch unregisters the device, and asks for the system settings when the system blocks pushes`() {
        // A token set before the screen opens is registered for AppRule.USER, which the next wait
        // confirms.
        MBAppFamily.pushSettings().fcmToken.set("fcm-token-1")
        openSettings()
        app.idleUntil("push token registered") { "fcm-token-1" in InMemoryNotificationsService.deviceTokens(AppRule.USER) }
        val push = switch(R.string.settings_notifications)
        // While the system allows pushes, switching off removes all of the user's device tokens
        // and stores false.
        push.performClick()
        app.idleUntil("unregistered") { InMemoryNotificationsService.deviceTokens(AppRule.USER).isEmpty() }
        assertFalse(MBAppFamily.pushesEnabledPreference().get())

        // Once the system blocks notifications, switching on opens the app's notification settings
        // instead.
        shadowOf(app.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        push.performClick()
        app.idleUntil("system settings opened") {
            // Takes started intents one by one until one has the notification-settings action;
            // generateSequence stops at the first null.
            generateSequence { shadowOf(app.app).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        }
        // The switch falls back to off and is enabled again, and the preference stays false.
        app.idleUntil("switch back off") { !push.isChecked && push.isEnabled }
        assertFalse(MBAppFamily.pushesEnabledPreference().get())
    }

    @Test
    fun `biometrics on a device without sensor show why they can't be used`() {
        // The biometric manager now reports that it cannot authenticate, and the screen answers
        // this with the no-sensor error.
        Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        openSettings()
        val biometrics = switch(R.string.settings_biometrics_id)
        biometrics.performClick()
        // Confirming with OK turns the switch back off and leaves pinBiometricsEnabled false.
        assertDialogSays(R.string.settings_biometrics_error_no_sensor)
        clickInDialog(R.string.general_ok)
        app.idleUntil("switch back off") { !biometrics.isChecked && biometrics.isEnabled }
        assertFalse(MBAppFamily.userSettings().pinBiometricsEnabled.get())
    }

    @Test
    fun `biometrics ask for the PIN again, a wrong one is refused, the right one switches them on at the backend`() {
        // A secured device and a PIN set for the user, so switching biometrics on leads to the PIN
        // dialog.
        shadowOf(app.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        MBIngressKit.setUserPin(AppRule.USER, "1234")
        openSettings()
        switch(R.string.settings_biometrics_id).performClick()

        // A wrong PIN shows biometrics_pin_invalid; after OK the PIN is typed again into the PIN
        // dialog that enterPin waits for.
        enterPin("1111")
        assertDialogSays(R.string.biometrics_pin_invalid)
        clickInDialog(R.string.general_ok)
        enterPin("1234")
        // The right PIN ends with biometrics enabled for AppRule.USER in MBIngressKit's biometrics
        // service.
        app.idleUntil("biometrics on at the backend") { MBIngressKit.biometricsService().biometricsEnabled(AppRule.USER) }
    }

    @Test
    fun `after three wrong PINs biometrics are blocked`() {
        shadowOf(app.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        MBIngressKit.setUserPin(AppRule.USER, "1234")
        openSettings()
        val biometrics = switch(R.string.settings_biometrics_id)
        biometrics.performClick()
        // Three wrong PINs, each refusal confirmed with OK; after them even the right PIN shows
        // the blocked alert.
        repeat(3) {
            enterPin("1111")
            clickInDialog(R.string.general_ok)
        }
        enterPin("1234")
        assertDialogSays(R.string.settings_biometrics_activation_pin_blocked_alert_message)
        app.idleUntil("switch back off") { !biometrics.isChecked && biometrics.isEnabled }
        assertFalse(MBIngressKit.biometricsService().biometricsEnabled(AppRule.USER))
    }

    private fun openSettings() {
        val menu = app.launchMenu()
        menu.findViewById<View>(R.id.menu_settings).performClick()
        // The list lives under the menu activity and is waited for after the drawer click.
        app.idleUntil("settings") { menu.findViewById<View>(R.id.rv_settings) != null }
        screen = menu.findViewById<View>(R.id.rv_settings)
        // The items count as bound once the general category title is shown.
        app.idleUntil("items") { shownTexts(screen).contains(menu.getString(R.string.settings_title_general)) }
    }

    private fun switch(title: Int): Switch =
        views(screen).filterIsInstance<Switch>().single { it.text.toString() == screen.context.getString(title) }

    /** Types [pin] into the PIN dialog that the screen shows, and sends it. */
    private fun enterPin(pin: String) {
        // An EditText in the latest dialog marks the PIN dialog as shown.
        app.idleUntil("PIN dialog") { dialogViews().any { it is EditText } }
        dialogViews().filterIsInstance<EditText>().single().setText(pin)
        clickInDialog(R.string.pin_popup_send)
    }

    private fun assertDialogSays(message: Int) {
        val text = screen.context.getString(message)
        // Both must hold: the latest dialog is showing and its texts contain the message.
        app.idleUntil("dialog: $text") { ShadowDialog.getLatestDialog()?.isShowing == true && text in shownTexts(dialogRoot()!!) }
    }

    private fun clickInDialog(text: Int) {
        val label = screen.context.getString(text)
        app.idleUntil("button $label") { ShadowDialog.getLatestDialog()?.isShowing == true && dialogViews().any { it is TextView && it.text.toString() == label } }
        // If the label occurs more than once, the last match in view order is clicked.
        dialogViews().last { it is TextView && it.text.toString() == label }.performClick()
    }

    private fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

    /**
     * An empty list while no dialog exists, so any() in the waits returns false and the wait keeps
     * polling.
     */
    private fun dialogViews(): List<View> = dialogRoot()?.let { views(it) }.orEmpty()
}
