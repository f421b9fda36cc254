/*
 * Builds MBLoginActivity through a subclass that records its authentication callback, and checks
 * the TAN step without the app's splash or onboarding. setUp initialises MBAppFamily and registers
 * the test user with MBIngressKit before every test, and tearDown logs out after it. tanStep opens
 * the screen, enters the user and requests a TAN, which leaves the activity on the TAN step. Time
 * is driven by idling the Robolectric main looper for set durations.
 */
package com.ixtatia.mbappfamily.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.UserAgreementUpdate
import com.ixtatia.mblegal.common.UserAgreementUpdates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The SDK login's rules: the TAN step's resend count down, and what follows the TAN (the login
 * noted, pushes on, agreements accepted before the login sent with the new token).
 */
@RunWith(RobolectricTestRunner::class)
class MBLoginActivityTest {

    /**
     * Sets a flag instead of calling the base implementation, so a test can assert that the
     * verified TAN reached onUserAuthenticated.
     */
    class TestLoginActivity : MBLoginActivity() {
        var authenticated = false
        override fun onUserAuthenticated() {
            authenticated = true
        }
    }

    private val user = "tester@example.com"

    @Before
    fun setUp() {
        MBAppFamily.init(ApplicationProvider.getApplicationContext<Application>(), "1.0")
        MBIngressKit.addKnownUser(user)
    }

    @After
    fun tearDown() {
        MBIngressKit.logout()
    }

    private fun TestLoginActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tanStep(user: String = this.user): TestLoginActivity {
        val controller = Robolectric.buildActivity(TestLoginActivity::class.java)
        // The theme is set before setup creates the activity, because AppCompat views need an
        // AppCompat theme when they are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.findViewById<EditText>(R.id.et_user_name).setText(user)
        activity.click(R.id.btn_request_tan)
        return activity
    }

    @Test
    fun aNewTanCanBeRequestedOnlyOnceTheCountDownHasRunOut() {
        val activity = tanStep()
        val resend = activity.findViewById<View>(R.id.resend_button)
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten seconds in, the count down reads 0:19; after 21 seconds more, 31 in all, the resend
        // button is enabled.
        assertEquals("0:19", activity.findViewById<TextView>(R.id.text_resend_count_down).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(resend.isEnabled)
        activity.click(R.id.resend_button)
        assertFalse(resend.isEnabled)
    }

    @Test
    fun theLoginSendsTheAgreementsAcceptedBeforeItAndSwitchesPushesOn() {
        val accepted = UserAgreementUpdates("DE", listOf(UserAgreementUpdate("TERMS_OF_USE", "2", "de", true)))
        // The agreements are stored as pending and pushes switched off before the login, so the
        // assertions at the end can pass only through what the login did.
        MBAppFamily.pendingAgreementsStorage().pendingLdssoAgreements.set(accepted)
        MBAppFamily.pushSettings().pushEnabled.set(false)
        val activity = tanStep()
        activity.findViewById<EditText>(R.id.tan_input).setText(MBIngressKit.sentLoginTan(user))
        activity.click(R.id.verify_button)

        assertTrue(activity.authenticated)
        var token = ""
        // The access token comes from the ingress kit's refresh, and it is the key under which the
        // legal service is asked for the LDSSO agreements it was sent.
        MBIngressKit.refreshTokenIfRequired().onComplete { token = it.accessToken }
        assertEquals(listOf(accepted), MBLegal.legalService().sentAgreements(token, "LDSSO"))
        assertFalse(MBAppFamily.pendingAgreementsStorage().hasPendingAgreements())
        assertTrue(MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.get())
        assertTrue(MBAppFamily.pushSettings().pushEnabled.get())
    }
}
