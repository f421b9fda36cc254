/*
 * Drives the registration flow on a Robolectric LoginActivity: an unknown user name plus a TAN
 * request opens the registration list, which the helpers fill in and submit, and each submit waits
 * until the expected message shows in a dialog. The private extension helpers all act on the same
 * activity and idle the main looper after each click, so views and dialogs are up to date before
 * the next lookup. MBIngressKit and feature-toggle state live for the whole process, so the second
 * test sets the backend-down switch and the terms flag inside try and resets both in finally.
 */
package com.ixtatia.mbappfamily.registration

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_REGISTRATION_SHOW_TOAS
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The registration of a user the sign-in does not know, from the login: the mandatory fields, the
 * documents to accept, then the TAN into the app; a user registered meanwhile goes back to the
 * login, a registration the account backend can't take is told.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {

    /**
     * AppRule provides the application (app.app) and the waiting helpers idleUntil and nextStarted
     * used throughout.
     */
    @get:Rule
    val app = AppRule()

    // The sign-in stand-in keeps whom it registered: each test registers a user of its own.
    private val newUser = "new.driver@example.com"
    /**
     * Used twice in one test: first with the backend down, then again after it has been added as a
     * known user.
     */
    private val otherUser = "other.driver@example.com"

    private fun login(): LoginActivity {
        // Set before the activity is built, so the value is already in place while the activity is
        // set up.
        GlobalContext.get().koin.get<OnboardingPersistence>().onboardingCompleted = true
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app.app, LoginActivity::class.java)).setup().get()
    }

    private fun LoginActivity.click(view: View) {
        view.performClick()
        // Running the queued main-looper tasks right after the click lets whatever the click
        // posted take effect before the caller inspects views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LoginActivity.registration(user: String = newUser): View {
        findViewById<EditText>(R.id.et_user_name).setText(user)
        click(findViewById(R.id.btn_request_tan))
        // The form counts as loaded only once the list holds a CheckBox; the ?.let yields null
        // while the list is absent, which == true treats as not yet.
        app.idleUntil("the registration") { findViewById<View>(R.id.rv_registration)?.let { views(it).any { v -> v is CheckBox } } == true }
        return findViewById(R.id.rv_registration)
    }

    private fun LoginActivity.register(toldNow: String) {
        click(findViewById(R.id.btn_register))
        // A substring match against any dialog text, so toldNow may be only a fragment of the
        // shown message.
        app.idleUntil("told: $toldNow") { dialogTexts(this).any { toldNow in it } }
    }

    /** Taps the button of the dialog showing [button]. */
    private fun LoginActivity.answerDialog(button: String) {
        // The newest MBDialogFragment is taken as the one on top; last() throws if no such dialog
        // is attached.
        val dialog = supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().last()
        // The label must match exactly; if it occurs more than once, the last match in view order
        // is clicked.
        click(views(dialog.requireView()).filterIsInstance<TextView>().last { it.text.toString() == button })
    }

    /**
     * single() requires exactly one ClickableSpan over the whole text, and the cast fails if the
     * text is not Spanned.
     */
    private fun TextView.tapLink() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

    /**
     * Relies on the first two EditTexts in view order being first and last name; passing an empty
     * lastName leaves the last name blank to trigger validation.
     */
    private fun View.fillNames(lastName: String = "Driver") {
        val fields = views(this).filterIsInstance<EditText>()
        fields[0].setText("Nina")
        fields[1].setText(lastName)
    }

    @Test
    fun aNewUserRegistersWithTheMandatoryFieldsAndTheTermsThenSignsInWithTheTan() {
        val login = login()
        val form = login.registration()
        // The asterisk marks the mandatory fields, and there must be exactly these two layouts in
        // this order.
        assertEquals(listOf("First name*", "Last name*"), views(form).filterIsInstance<TextInputLayout>().map { it.hint.toString() })
        assertTrue("Terms of use of the account" in texts(form))

        // Checks run one at a time: a blank last name is refused first, then, with both names
        // filled, the missing acceptance of the documents is refused.
        form.fillNames(lastName = "")
        login.register("Last name must not be empty.")
        form.fillNames()
        login.register(login.getString(R.string.registration_accept_agreements))

        // The data privacy link opens HtmlUserAgreementActivity, which receives the document title
        // in the html_agreement_title extra.
        views(form).filterIsInstance<TextView>().first { "data privacy statement" in it.text }.tapLink()
        val shown = app.nextStarted(HtmlUserAgreementActivity::class.java)
        assertEquals("Data privacy statement", shown.getStringExtra("html_agreement_title"))

        // A single CheckBox accepts all documents at once.
        login.click(views(form).filterIsInstance<CheckBox>().single())
        login.click(login.findViewById(R.id.btn_register))
        // The TAN input replaces the registration form once the register request succeeds.
        app.idleUntil("the TAN step") { login.findViewById<View>(R.id.tan_input) != null }
        // The TAN is read back from MBIngressKit for newUser, so the value typed is the one sent
        // to this user.
        login.findViewById<EditText>(R.id.tan_input).setText(MBIngressKit.sentLoginTan(newUser))
        login.click(login.findViewById(R.id.verify_button))
        // Reaching MenuActivity shows that the TAN login succeeded.
        app.nextStarted(MenuActivity::class.java)

        // The accepted terms of the account were sent with the new user's first token.
        var token = ""
        // The signed-in user's access token is the key under which the legal service recorded the
        // agreements.
        MBIngressKit.refreshTokenIfRequired().onComplete { token = it.accessToken }
        // Both agreement ids, in this order, must be in one single update stored under the "CIAM"
        // key.
        assertEquals(listOf("CIAM_TERMS_OF_USE", "CIAM_DATA_PRIVACY"),
            MBLegal.legalService().sentAgreements(token, "CIAM").single().updates.map { it.userAgreementId })
    }

    @Test
    fun aClosedRegistrationIsToldAndAUserRegisteredMeanwhileGoesBackToTheLogin() {
        // With FLAG_REGISTRATION_SHOW_TOAS on, the form shows the terms-of-access text that is
        // checked below.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_REGISTRATION_SHOW_TOAS to true)))
        try {
            val login = login()
            var form = login.registration(otherUser)
            assertTrue("I accept the Terms of access and services." in texts(form))
            form.fillNames()
            login.click(views(form).filterIsInstance<CheckBox>().single())

            // With the backend down, submitting shows registration_not_possible_message, and
            // confirming it removes the registration list.
            MBIngressKit.registrationBackendDown = true
            login.register(login.getString(R.string.registration_not_possible_message))
            login.answerDialog(login.getString(R.string.general_okay))
            app.idleUntil("back at the user name") { login.findViewById<View>(R.id.rv_registration) == null }
            // Reset before the second attempt, so that attempt reaches the known-user check.
            MBIngressKit.registrationBackendDown = false

            form = login.registration(otherUser)
            form.fillNames()
            login.click(views(form).filterIsInstance<CheckBox>().single())
            // Added only after the form has opened, so the form starts as for an unknown user and
            // the conflict only comes up on submit.
            MBIngressKit.addKnownUser(otherUser)
            login.register("An account with this mail address exists already.")
            login.answerDialog(login.getString(R.string.registration_already_registered_back_to_login))
            app.idleUntil("back at the login") { login.findViewById<View>(R.id.rv_registration) == null }
            // Going back to the login keeps the entered address in the user name field.
            assertEquals(otherUser, login.findViewById<EditText>(R.id.et_user_name).text.toString())
        } finally {
            // Resets both process-wide settings even when an assertion fails, so later tests start
            // with the backend up and the flag off.
            MBIngressKit.registrationBackendDown = false
            MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_REGISTRATION_SHOW_TOAS to false)))
        }
    }
}
