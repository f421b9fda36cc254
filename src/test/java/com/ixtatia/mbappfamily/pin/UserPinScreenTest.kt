/*
 * Exercises the PIN screen in three ways: opened from Settings to set and then change the PIN,
 * opened by a deep link that passes through the splash and the login, and as the popup raised by a
 * PIN-guarded car command. noPinYet clears the stored PIN before every test, so each test starts
 * with no PIN. Dialogs are MBDialogFragments found by a message they show. awaitDialog waits for
 * one, click presses a button by its label and waits until the fragment is removed, and
 * answerDialog combines the two. The PIN read back from MBIngressKit shows whether a save
 * happened.
 */
package com.ixtatia.mbappfamily.pin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.PopupPinProvider
import com.ixtatia.mbappfamily.pin.interactor.PinValidationError
import com.ixtatia.mbappfamily.pin.interactor.UserValuePolicyPinValidator
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.task.TaskState
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.views
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's PIN screen as Settings opens it, the PIN deep link, and the PIN popup of car commands. */
@RunWith(RobolectricTestRunner::class)
class UserPinScreenTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun noPinYet() = MBIngressKit.removeUserPin(AppRule.USER)

    @Test
    fun `the user sets the PIN, then changes it, first with a wrong current PIN`() {
        val menu = app.launchMenu()
        app.tapSettingsItem(menu, R.string.settings_pin)
        val set = open(app.nextStarted(UserPinActivity::class.java))
        assertEquals(set.getString(R.string.pin_set_title), set.binding.toolbar.title)
        // With no PIN stored, the screen is in set mode, so the current-PIN field is hidden and
        // only the new and confirm fields are typed.
        assertEquals(View.GONE, set.findViewById<View>(R.id.edit_pin_old).visibility)
        typeAndSave(set, new = "1234")
        answerDialog(set, set.getString(R.string.pin_popup_save_success), set.getString(R.string.general_ok))
        assertTrue(set.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        assertEquals("1234", MBIngressKit.userPin(AppRule.USER))

        app.tapSettingsItem(menu, R.string.settings_pin)
        val change = open(app.nextStarted(UserPinActivity::class.java))
        assertEquals(change.getString(R.string.pin_change_title), change.binding.toolbar.title)
        typeAndSave(change, old = "9999", new = "5678")
        // A wrong current PIN is refused with this message. All three fields are emptied, focus
        // returns to the current PIN, and the stored PIN stays 1234.
        answerDialog(change, "The current PIN is not correct.", change.getString(R.string.general_ok))
        listOf(R.id.edit_pin_old, R.id.edit_pin_new, R.id.edit_pin_confirm)
            .forEach { assertEquals("", change.findViewById<EditText>(it).text.toString()) }
        assertTrue(change.findViewById<View>(R.id.edit_pin_old).hasFocus())
        assertEquals("1234", MBIngressKit.userPin(AppRule.USER))

        typeAndSave(change, old = "1234", new = "5678")
        answerDialog(change, change.getString(R.string.pin_popup_save_success), change.getString(R.string.general_ok))
        assertTrue(change.isFinishing)
        assertEquals("5678", MBIngressKit.userPin(AppRule.USER))
    }

    @Test
    fun `a new PIN has four digits, typed the same way twice`() {
        val validator = UserValuePolicyPinValidator()
        // Each case breaks a different rule: 123 has three digits, 12a4 contains a letter, and
        // 1234 against 1243 differ. 0815 passes, leading zero included.
        assertEquals(PinValidationError.TOO_SHORT, validator.validate("123", "123"))
        assertEquals(PinValidationError.NOT_NUMERIC, validator.validate("12a4", "12a4"))
        assertEquals(PinValidationError.MISMATCH, validator.validate("1234", "1243"))
        assertNull(validator.validate("0815", "0815"))

        // The screen says which rule was broken and sends nothing.
        val menu = app.launchMenu()
        val screen = open(UserPinActivity.getStartIntent(menu, PinCategory.INITIAL))
        typeAndSave(screen, new = "12", confirm = "12")
        // The too-short message is formatted with 4, the length the validator demands; after each
        // refusal the PIN stays unset.
        answerDialog(screen, screen.getString(R.string.pin_error_too_short, 4), screen.getString(R.string.general_ok))
        typeAndSave(screen, new = "1234", confirm = "4321")
        answerDialog(screen, screen.getString(R.string.pin_error_mismatch), screen.getString(R.string.general_ok))
        assertNull(MBIngressKit.userPin(AppRule.USER))
    }

    @Test
    fun `the PIN link that starts the app opens the PIN screen after the login`() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rissdk://sdk/setpin")).setPackage(app.app.packageName)
        // The manifest must route the link to SplashActivity; a null from resolveActivity fails
        // the equality.
        assertEquals(SplashActivity::class.java.name, app.app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        app.idleUntil("the start goes on") { shadowOf(app.app).nextStartedActivity != null }
        // The PIN screen is reached only after the login, so it is taken from what is started once
        // the menu is up.
        app.launchMenu()
        val screen = open(app.nextStarted(UserPinActivity::class.java))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.edit_pin_old).visibility)
    }

    @Test
    fun `a car command asks for the PIN in a popup, again after a wrong one`() {
        MBIngressKit.setUserPin(AppRule.USER, "1234")
        // Robolectric makes an application per test; the provider follows the activities of this one.
        app.app.registerActivityLifecycleCallbacks(PopupPinProvider)
        val menu = app.launchMenu()
        // sendPinCommand returns a task whose state the test polls; the popup that asks for the
        // PIN appears in the menu.
        val command = MBCarKit.commandService().sendPinCommand(AppRule.VIN, "doors-unlock")

        enterPopupPin(menu, "0000")
        // After the wrong 0000, the error dialog offers another try; pressing that button brings
        // the PIN popup back for the right 1234.
        answerDialog(menu, menu.getString(R.string.command_error_pin_invalid, 1), menu.getString(R.string.pin_popup_button_again))
        enterPopupPin(menu, "1234")
        app.idleUntil("command sent") { command.state() == TaskState.COMPLETED }
    }

    @Test
    fun `cancelling the popup after a wrong PIN fails the car command`() {
        MBIngressKit.setUserPin(AppRule.USER, "1234")
        app.app.registerActivityLifecycleCallbacks(PopupPinProvider)
        val menu = app.launchMenu()
        val command = MBCarKit.commandService().sendPinCommand(AppRule.VIN, "doors-unlock")

        enterPopupPin(menu, "0000")
        // Cancelling at the error dialog instead of retrying ends the command task in FAILED.
        answerDialog(menu, menu.getString(R.string.command_error_pin_invalid, 1), menu.getString(R.string.pin_popup_cancel))
        app.idleUntil("command failed") { command.state() == TaskState.FAILED }
    }

    private fun open(intent: Intent): UserPinActivity =
        Robolectric.buildActivity(UserPinActivity::class.java, intent).setup().get().also { app.idleUntil { true } }

    /**
     * confirm defaults to new, so callers pass it only to test a mismatch. old is typed only when
     * given, because set mode hides that field.
     */
    private fun typeAndSave(screen: Activity, old: String? = null, new: String, confirm: String = new) {
        old?.let { screen.findViewById<EditText>(R.id.edit_pin_old).setText(it) }
        screen.findViewById<EditText>(R.id.edit_pin_new).setText(new)
        screen.findViewById<EditText>(R.id.edit_pin_confirm).setText(confirm)
        screen.findViewById<View>(R.id.btn_save).performClick()
    }

    private fun enterPopupPin(activity: FragmentActivity, pin: String) {
        // The popup is recognised by its description, formatted with the PIN length 4.
        val dialog = awaitDialog(activity, activity.getString(R.string.pin_popup_description, 4))
        dialog.requireView().findViewById<EditText>(R.id.pin_input).setText(pin)
        click(dialog, activity.getString(R.string.pin_popup_send))
    }

    /** Waits for the dialog showing [message] and presses its [button]. */
    private fun answerDialog(activity: FragmentActivity, message: String, button: String) =
        click(awaitDialog(activity, message), button)

    private fun awaitDialog(activity: FragmentActivity, message: String): MBDialogFragment {
        var dialog: MBDialogFragment? = null
        app.idleUntil("dialog \"$message\"") {
            // Several MBDialogFragments can be attached at once, so the last one whose view shows
            // the message is taken; fragments that have no view yet are skipped.
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>()
                .lastOrNull { it.view?.let { view -> message in texts(view) } == true }
            dialog != null
        }
        return dialog!!
    }

    private fun click(dialog: MBDialogFragment, button: String) {
        // first throws if no Button has exactly this label. Waiting until the fragment is no
        // longer added keeps the next awaitDialog from finding this same dialog again.
        views(dialog.requireView()).filterIsInstance<Button>().first { it.text.toString() == button }.performClick()
        app.idleUntil("dialog closed") { !dialog.isAdded }
    }
}
