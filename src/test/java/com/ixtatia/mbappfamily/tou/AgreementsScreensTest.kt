/*
 * Tests the terms-of-use flows across several activities under Robolectric. Each activity is built
 * by hand from the intent the rule reports as started, and results are handed back to the caller
 * with receiveResult. consentRequired has to run before launch so the splash sees a config that
 * asks for the privacy consent. The tests cover first-start consent and its cancellation, and the
 * offline splash with its licences and retry. They also cover pending new versions of the terms
 * after a TAN login, including the PDF passed to a reader, and forced agreements that are either
 * accepted or declined with Back. Two tests change global state (a system property and a published
 * terms version) and set it back.
 */
package com.ixtatia.mbappfamily.tou

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.CustomAppConfigProvider
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsActivity
import com.ixtatia.mbappfamily.tou.force.ForceAgreementsActivity
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.UserAgreementUpdate
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.service.notifications.LogbookPushMessageReceiver
import com.ixtatia.ris.driverlog.android.ui.SplashActivity
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/**
 * The terms of use as the app reaches them: the required agreements of a first start (the app
 * asks for them where its config shows the privacy consent), the splash's offline warning, and the
 * new versions of the terms that a signed-in user accepts as the login flow shows them, and the
 * forced agreements.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementsScreensTest {

    @get:Rule
    val rule = AppRule()

    /** The app's config with the privacy consent on, handed to the SDK as the app starts it. */
    private fun consentRequired() = MBAppFamily.init(
        rule.app, "1.0", pushMessageReceiver = LogbookPushMessageReceiver(),
        customAppConfigProvider = object : CustomAppConfigProvider {
            override fun showPrivacyAgreementConsent() = true
        })

    /**
     * Builds SplashActivity from the package's launch intent, as a launcher start would deliver
     * it, and runs setup so the activity is created, started and resumed.
     */
    private fun launch() = Robolectric.buildActivity(
        SplashActivity::class.java, rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)
    ).setup().get()

    /**
     * Finds the ClickableSpan whose covered characters equal label exactly and calls its onClick
     * with this view. For example, "privacy notice" picks the span over just those words. If no
     * span matches, first throws; if the text isn't Spanned, the cast fails.
     */
    private fun TextView.clickLink(label: String) {
        val text = text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == label }.onClick(this)
    }

    @Test
    fun firstStartAsksForTheRequiredAgreementsAndGoesOnOnceAccepted() {
        consentRequired()
        val splash = launch()
        // The splash only starts the consent screen. The test builds that screen from the same
        // intent so that this intent can later carry its result back to the splash.
        val intent = rule.nextStarted(RequiredAgreementsActivity::class.java)
        val consent = Robolectric.buildActivity(RequiredAgreementsActivity::class.java, intent).setup().get()

        consent.findViewById<TextView>(R.id.tv_protection).clickLink("data protection notice")
        val document = rule.nextStarted(HtmlUserAgreementActivity::class.java)
        // Each link opens HtmlUserAgreementActivity, told apart only by the title extra: "Data
        // protection" for one link, "Privacy notice" for the other.
        assertEquals("Data protection", document.getStringExtra("html_agreement_title"))
        consent.findViewById<TextView>(R.id.tv_privacy).clickLink("privacy notice")
        assertEquals("Privacy notice", rule.nextStarted(HtmlUserAgreementActivity::class.java).getStringExtra("html_agreement_title"))

        val accept = consent.findViewById<View>(R.id.btn_accept)
        // Accept stays disabled until the confirm checkbox is ticked. Ticking it enables the
        // button only after the view updates, hence the wait.
        assertFalse(accept.isEnabled)
        consent.findViewById<View>(R.id.cb_confirm).performClick()
        rule.idleUntil("accept enabled") { accept.isEnabled }
        accept.performClick()
        rule.idleUntil("consent closed") { consent.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        // The approval is stored in user settings, and this stored approval is what lets the
        // second launch below skip the consent screen.
        assertTrue(MBAppFamily.userSettings().requiredConsentApproved.get())

        // The consent result is delivered to the splash as if the screen had returned, and the
        // splash then goes on to the pre-login onboarding.
        shadowOf(splash).receiveResult(intent, Activity.RESULT_OK, null)
        rule.nextStarted(PreLoginOnboardingActivity::class.java)
        // Accepted once, a later start goes straight on.
        launch()
        rule.nextStarted(PreLoginOnboardingActivity::class.java)
    }

    @Test
    fun leavingTheRequiredAgreementsUnacceptedClosesTheApp() {
        consentRequired()
        val splash = launch()
        val intent = rule.nextStarted(RequiredAgreementsActivity::class.java)
        // A cancelled consent must finish the splash, start no further activity and leave the
        // approval flag false.
        shadowOf(splash).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(rule.app).nextStartedActivity)
        assertFalse(MBAppFamily.userSettings().requiredConsentApproved.get())
    }

    @Test
    fun offlineFirstStartOffersTheLicencesAndRetries() {
        // The current BFF URL is kept so the retry below can point the app back at a server that
        // answers.
        val online = System.getProperty(Endpoint.BFF_URL_SETTING)
        // ServerSocket(0) binds a free local port, and use closes it at once. The URL therefore
        // names a port nothing listens on, the splash's requests fail, and the offline warning
        // with retry and licences appears.
        System.setProperty(Endpoint.BFF_URL_SETTING, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val splash = launch()
        rule.idleUntil("offline warning") { splash.findViewById<View>(R.id.retry).isShown }
        splash.findViewById<View>(R.id.foss).performClick()
        rule.nextStarted(LicensesActivity::class.java)

        // Restoring the URL before tapping retry lets the second attempt reach the server and
        // continue to onboarding.
        System.setProperty(Endpoint.BFF_URL_SETTING, online)
        splash.findViewById<View>(R.id.retry).performClick()
        rule.nextStarted(PreLoginOnboardingActivity::class.java)
    }

    @Test
    fun aUserWithPendingAgreementsAcceptsThemAfterTheLogin() {
        // A newer version of the terms is published after the user accepted the last one.
        MBLegal.legalService().publishSoeVersion("SOE_TERMS", "3")
        // The finally block publishes version 2 of SOE_TERMS again, so later tests do not see
        // version 3 even when an assertion fails.
        try {
            // The onboarding is marked completed through the Koin-held persistence before the
            // login activity is built.
            GlobalContext.get().koin.get<OnboardingPersistence>().onboardingCompleted = true
            val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(rule.app, LoginActivity::class.java)).setup().get()
            login.findViewById<EditText>(R.id.et_user_name).setText(AppRule.USER)
            login.findViewById<View>(R.id.btn_request_tan).performClick()
            rule.idleUntil("the TAN step") { login.findViewById<View>(R.id.tan_input) != null }
            // The TAN is taken from MBIngressKit.sentLoginTan for the same user name typed above.
            login.findViewById<EditText>(R.id.tan_input).setText(MBIngressKit.sentLoginTan(AppRule.USER))
            login.findViewById<View>(R.id.verify_button).performClick()
            val shown = rule.nextStarted(NewVersionAgreementsActivity::class.java)
            val pending = MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements
            // Pending updates are compared as "id/version" strings, so exactly one entry,
            // SOE_TERMS version 3, has to be pending after the login.
            assertEquals(listOf("SOE_TERMS/3"), pending.get().updates.map { "${it.userAgreementId}/${it.versionId}" })

            val screen = Robolectric.buildActivity(NewVersionAgreementsActivity::class.java, shown).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.rv_agreements)
            // The list holds two children: the description at position 0 and the single agreement
            // at position 1, which is why the clicks below use index 1.
            rule.idleUntil("the new version") { list.childCount == 2 }
            assertEquals(screen.getString(R.string.agreements_update_description), (list.getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.tv_title).text.toString())
            // "Read" shows the document, a PDF of its text, in the device's PDF reader.
            val reader = ComponentName("org.example.reader", "org.example.reader.PdfActivity")
            shadowOf(rule.app.packageManager).addActivityIfNotPresent(reader)
            shadowOf(rule.app.packageManager).addIntentFilterForActivity(reader, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
            list.getChildAt(1).findViewById<View>(R.id.tv_read).performClick()
            var read: Intent? = null
            // read is reassigned inside the condition on each check, and each nextStartedActivity
            // call consumes one started intent, so the loop stops at the first one that appears.
            rule.idleUntil("the reader") { read = shadowOf(rule.app).nextStartedActivity; read != null }
            assertEquals("application/pdf", read!!.type)
            // The provider's legal_documents are the cache's mblegal/ (res/xml/agreements_file_paths.xml).
            val pdf = File(rule.app.cacheDir, "mblegal/" + read!!.data!!.path!!.removePrefix("/legal_documents/"))
            // PDFBox loads the file and strips its text, and use closes the document afterwards.
            // The assertion message is the whole text, so a failure shows what the PDF held.
            val text = PDDocument.load(pdf).use(PDFTextStripper()::getText)
            assertTrue(text, text.startsWith("Terms of service (version 3)"))
            list.getChildAt(1).findViewById<View>(R.id.cb_accept).performClick()
            screen.findViewById<View>(R.id.btn_save).performClick()
            rule.idleUntil("screen closed") { screen.isFinishing }
            assertTrue("SOE_TERMS/3" in MBLegal.legalService().acceptedSoeAgreements(AppRule.USER))
            // Once the screen is saved, the pending list is empty and the service records
            // SOE_TERMS/3 as accepted.
            assertEquals(emptyList<UserAgreementUpdate>(), pending.get().updates)

            // The login activity receives RESULT_CANCELED from the agreements screen, and the test
            // expects MenuActivity to start next.
            shadowOf(login).receiveResult(shown, Activity.RESULT_CANCELED, null)
            rule.nextStarted(MenuActivity::class.java)
        } finally {
            MBLegal.legalService().publishSoeVersion("SOE_TERMS", "2")
        }
    }

    @Test
    fun forcedAgreementsAreAcceptedOrDeclinedWithSignOut() {
        val menu = rule.launchMenu()
        // start gets the menu as its starting context; the forced screen itself is built from the
        // intent the rule reports.
        ForceAgreementsActivity.start(menu, MBAppFamily.userLocaleSettings())
        val forced = Robolectric.buildActivity(ForceAgreementsActivity::class.java,
            rule.nextStarted(ForceAgreementsActivity::class.java)).setup().get()
        val accept = forced.findViewById<View>(R.id.btn_accept)
        // Accept is enabled only after the agreements have loaded, so clicking earlier would do
        // nothing.
        rule.idleUntil("agreements loaded") { accept.isEnabled }
        accept.performClick()
        rule.idleUntil("accepted") { forced.isFinishing }
        val app = MBAppFamily.ldssoParameters().appId
        // Accepting stores exactly these two LDSSO documents, each prefixed with the app id. They
        // are compared as a set, so order does not matter.
        assertEquals(setOf("$app/TERMS_OF_USE", "$app/DATA_PROTECTION"), MBLegal.legalService().acceptedLdssoAgreements(AppRule.USER))

        ForceAgreementsActivity.start(menu, MBAppFamily.userLocaleSettings())
        val again = Robolectric.buildActivity(ForceAgreementsActivity::class.java,
            rule.nextStarted(ForceAgreementsActivity::class.java)).setup().get()
        // Back on the agreements declines them: the user is signed out and the app starts anew.
        again.onBackPressed()
        rule.nextStarted(SplashActivity::class.java)
        // Declining signs the user out, which the authentication service reports as not logged in.
        assertFalse(MBIngressKit.authenticationService().isLoggedIn)
    }
}
