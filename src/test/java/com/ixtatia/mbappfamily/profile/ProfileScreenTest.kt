/*
 * Opens the profile from the drawer header and finds everything by visible text. find returns the
 * first TextView with exactly that text, tap climbs from it to the nearest ancestor that has a
 * click listener, and layout matches text input layouts by their hint. Each screen the profile
 * starts is built from the intent taken with app.nextStarted. finish waits for that screen to
 * finish and hands its result back to the activity that started it. user() reads the saved user
 * back from MBIngressKit. The last test calls the field validators, the warning producer and the
 * CN address creator directly, without any screen.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_PROFILE_SHOW_EMAIL_DELETION
import com.ixtatia.mbappfamily.featuretoggling.FLAG_PROFILE_SHOW_PHONE_VERIFICATION
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.picker.SearchAndPickActivity
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditActivity
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.featuretoggling.DefaultsFeatureService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.ProfileFieldValidation
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.views
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's profile as the drawer's header opens it: fields, edits, the country picker, deletions. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * The !! fails the call when no user is signed in.
     */
    private fun user(): User = MBIngressKit.currentUser()!!

    private fun find(view: View, text: String): View? = views(view).firstOrNull { it is TextView && it.text.toString() == text }

    /** Taps the row or button showing [text], or the row whose child shows it. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no '$text' in ${texts(root)}")
        // A label inside a row may have no listener of its own, so the walk goes up through its
        // parents. If no ancestor has a listener, the walk ends at null and the !! fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun dialogButton(fm: FragmentManager, text: String) {
        // Waits until any attached MBDialogFragment shows the text, then taps inside the last one
        // attached.
        app.idleUntil("dialog with '$text'") { fm.fragments.any { it is MBDialogFragment && it.view?.let { v -> find(v, text) } != null } }
        tap(fm.fragments.last { it is MBDialogFragment }.requireView(), text)
    }

    private fun openProfile(before: () -> Unit = {}): MenuActivity {
        val menu = app.launchMenu()
        before()
        menu.binding.profileMenuHeader.performClick()
        // The Last name label shows that the profile's fields have been filled in.
        app.idleUntil("profile fields") { find(menu.window.decorView, "Last name") != null }
        return menu
    }

    /** Opens the edit screen of the row [title] as the profile starts it. */
    private fun edit(menu: MenuActivity, title: String): Pair<Intent, ProfileDynamicEditActivity> {
        tap(menu.window.decorView, title)
        val intent = app.nextStarted(ProfileDynamicEditActivity::class.java)
        val edit = Robolectric.buildActivity(ProfileDynamicEditActivity::class.java, intent).setup().get()
        // Save alone is not enough: the rows in itemsRoot must also be present before fields are
        // looked up.
        app.idleUntil("edit fields") { find(edit.window.decorView, "Save") != null && edit.binding.itemsRoot.childCount > 0 }
        return intent to edit
    }

    private fun layout(activity: Activity, hint: String): TextInputLayout =
        views(activity.window.decorView).filterIsInstance<TextInputLayout>().first { it.hint.toString().removeSuffix("*") == hint }

    private fun field(activity: Activity, hint: String): EditText = layout(activity, hint).editText!!

    private fun finish(menu: FragmentActivity, started: Intent, activity: Activity) {
        app.idleUntil("${activity.javaClass.simpleName} finished") { activity.isFinishing }
        // The result goes to the starter passed in, which is the menu for profile screens and the
        // edit screen for the country picker.
        shadowOf(menu).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun `the header opens the profile, and an edited name is saved and shown`() {
        val menu = openProfile()
        assertTrue(texts(menu.window.decorView).contains(AppRule.USER))
        val (started, edit) = edit(menu, "First name")
        field(edit, "First name").setText("Erika")
        field(edit, "Last name").setText("Mustermann")
        // Position 2 of the salutation spinner is expected to read Ms, which is saved as the code
        // MS.
        edit.findViewById<Spinner>(R.id.spinner).setSelection(2)
        app.idleUntil("Ms picked") { edit.findViewById<Spinner>(R.id.spinner).selectedItem == "Ms" }
        tap(edit.window.decorView, "Save")
        finish(menu, started, edit)
        assertEquals(listOf("Erika", "Mustermann", "MS"), listOf(user().firstName, user().lastName, user().salutationCode))
        app.idleUntil("new name shown") { find(menu.window.decorView, "Erika Mustermann") != null }
    }

    @Test
    fun `an invalid mail address shows the rule it breaks and is not saved`() {
        val menu = openProfile()
        val (_, edit) = edit(menu, "E-mail")
        field(edit, "E-mail").setText("no-mail-address")
        tap(edit.window.decorView, "Save")
        app.idleUntil("field error") { layout(edit, "E-mail").error != null }
        // The layout shows the broken rule as its error, and the stored e-mail stays AppRule.USER.
        assertEquals("E-mail has a wrong format.", layout(edit, "E-mail").error.toString())
        assertEquals(AppRule.USER, user().email)
    }

    @Test
    fun `a country is searched and picked for the address`() {
        val menu = openProfile()
        val (started, edit) = edit(menu, "Country")
        field(edit, "Country").performClick()
        val pickIntent = app.nextStarted(SearchAndPickActivity::class.java)
        val picker = Robolectric.buildActivity(SearchAndPickActivity::class.java, pickIntent).setup().get()
        picker.binding.etSearch.setText("fra")
        // Searching fra must leave exactly one row, France, before it is tapped.
        app.idleUntil("France listed alone") { picker.binding.rvValues.childCount == 1 && find(picker.binding.rvValues, "France") != null }
        tap(picker.binding.rvValues, "France")
        finish(edit, pickIntent, picker)
        app.idleUntil("France in the field") { field(edit, "Country").text.toString() == "France" }
        tap(edit.window.decorView, "Save")
        finish(menu, started, edit)
        // The picked country is stored by its code, FR, and shown by its name.
        assertEquals("FR", user().address.countryCode)
        app.idleUntil("country shown") { find(menu.window.decorView, "France") != null }
    }

    @Test
    fun `contact by SMS is chosen with its phone number`() {
        val menu = openProfile()
        tap(menu.window.decorView, "Contact by SMS")
        val started = app.nextStarted(ContactChannelActivity::class.java)
        val channels = Robolectric.buildActivity(ContactChannelActivity::class.java, started).setup().get()
        app.idleUntil("channels") { find(channels.window.decorView, "By SMS") != null }
        // The label's parent is the SMS row, which holds both the number field and the checkbox.
        val sms = find(channels.window.decorView, "By SMS")!!.parent as ViewGroup
        sms.findViewById<EditText>(R.id.inner_edit_text).setText("+49 170 7654321")
        sms.findViewById<View>(R.id.checkbox).performClick()
        tap(channels.window.decorView, "Save")
        finish(menu, started, channels)
        // The number and the SMS preference must both be saved by the one save.
        assertEquals("+49 170 7654321" to true, user().mobilePhone to user().communicationPreference.contactBySms)
    }

    @Test
    fun `the mail address is deleted when a phone number is left`() {
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_PROFILE_SHOW_EMAIL_DELETION to true)))
        try {
            // A phone number is set before the profile opens, so deleting the e-mail still leaves
            // the user an identifier.
            val menu = openProfile { MBIngressKit.replaceUser(user().copy(mobilePhone = "+49 170 1234567")) }
            val (started, edit) = edit(menu, "E-mail")
            tap(edit.window.decorView, "Delete e-mail address")
            // The deletion is confirmed first, then the result dialog is acknowledged; the e-mail
            // ends up stored as an empty string.
            dialogButton(edit.supportFragmentManager, "Yes")
            dialogButton(edit.supportFragmentManager, "OK")
            finish(menu, started, edit)
            assertEquals("" to "+49 170 1234567", user().email to user().mobilePhone)
        } finally {
            // Reset in finally, so a failing assertion cannot leave e-mail deletion switched on
            // for later tests.
            MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_PROFILE_SHOW_EMAIL_DELETION to false)))
        }
    }

    @Test
    fun `a deleted account signs out to the login`() {
        val menu = openProfile()
        tap(menu.window.decorView, "Delete account")
        dialogButton(menu.supportFragmentManager, "Yes")
        // Confirming the deletion starts the login and leaves no current user.
        app.nextStarted(LoginActivity::class.java)
        assertNull(MBIngressKit.currentUser())
    }

    @Test
    fun `field rules and identifier warnings`() {
        val name = ProfileField.FirstName(ProfileField.Spec(isMandatory = true, validation = ProfileFieldValidation(2, 5)))
        // With min 2 and max 5: an empty value is Mandatory, A (length 1) is Short with min 2,
        // Annemarie (length 9) is Long with max 5, and Anna (length 4) passes.
        assertEquals(ProfileField.ValidationError.Mandatory, name.validate(""))
        assertEquals(2, (name.validate("A") as ProfileField.ValidationError.Short).min)
        assertEquals(5, (name.validate("Annemarie") as ProfileField.ValidationError.Long).max)
        assertEquals(ProfileField.ValidationError.None, name.validate("Anna"))
        val mail = ProfileField.Email(ProfileField.Spec(validation = ProfileFieldValidation(regularExpression = "^[^@]+@[^@]+$")))
        assertEquals(ProfileField.ValidationError.Invalid, mail.validate("anna"))
        // anna lacks the @ the pattern needs. The empty value passes because this field is not
        // mandatory.
        assertEquals(ProfileField.ValidationError.None, mail.validate(""))

        val strings = object : StringProvider {
            // Returns phone for the phone warning and mail for any other id, so each entry in the
            // list shows which warning was produced.
            override fun getString(id: Int, vararg args: Any?) = if (id == R.string.profile_warning_phone_not_validated) "phone" else "mail"
        }
        val toggles = DefaultsFeatureService().apply { registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_PROFILE_SHOW_PHONE_VERIFICATION to true))) }
        val unverified = User(email = "a@b.de", mobilePhone = "+49 1", mobileVerified = false, emailVerified = false)
        // With the phone flag on and neither identifier verified, only the phone warning comes
        // back. A verified phone, or a service without the flag, gives no warnings.
        assertEquals(listOf("phone"), ProfileFieldWarningProducerImpl(toggles, strings, unverified).getWarnings())
        assertEquals(emptyList<String>(), ProfileFieldWarningProducerImpl(toggles, strings, unverified.copy(mobileVerified = true)).getWarnings())
        assertEquals(emptyList<String>(), ProfileFieldWarningProducerImpl(DefaultsFeatureService(), strings, unverified).getWarnings())

        val cn = CNUserCreator(User(address = com.ixtatia.mbingresskit.common.UserAddress(city = "11-1", state = "11-1-1")))
        val values = hashMapOf("11-1" to "Beijing", "12-1" to "Tianjin")
        // Before a province is chosen, both values come back. After updateAddressProvinceKey("12")
        // returns true, only the entry whose key starts with 12 is left, and the pending user's
        // city and state are cleared.
        assertEquals(values, cn.getAddressValues(values, 25))
        assertTrue(cn.updateAddressProvinceKey("12"))
        assertEquals(mapOf("12-1" to "Tianjin"), cn.getAddressValues(values, 25))
        assertEquals(null to null, cn.pendingUser.address.city to cn.pendingUser.address.state)
        // With city and state cleared, the state field is reported as disabled.
        assertTrue(!cn.getAddressStateEnableStatus())
    }
}
