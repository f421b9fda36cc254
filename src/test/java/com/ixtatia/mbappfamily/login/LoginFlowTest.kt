/*
 * Drives the app from its launcher intent through the splash and the pre-login onboarding to the
 * SDK login, then checks the TAN step against the TAN that MBIngressKit reports as sent to
 * AppRule.USER. loginFromLauncher chains the screens by building each activity from the intent the
 * previous one started, taken from app.nextStarted. The click extension idles the main looper
 * after each tap, so posted work has run before the next lookup.
 */
package com.ixtatia.mbappfamily.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.ui.SplashActivity
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK login from the launcher: the user name, a TAN sent to it, a wrong TAN told, the right
 * one into the app.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @get:Rule
    val app = AppRule()

    /**
     * Each step needs the one before it: the onboarding exists only once the splash has started
     * it, and the login only once the digital key button was tapped. The !! fails the test if the
     * package has no launch intent.
     */
    private fun loginFromLauncher(): LoginActivity {
        val launcher = app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(launcher)).setup()
        val onboarding = Robolectric.buildActivity(PreLoginOnboardingActivity::class.java, app.nextStarted(PreLoginOnboardingActivity::class.java)).setup().get()
        onboarding.findViewById<View>(R.id.pre_onboarding_button).performClick()
        app.idleUntil("digital key page") { onboarding.findViewById<View>(R.id.digital_key_button) != null }
        onboarding.findViewById<View>(R.id.digital_key_button).performClick()
        return Robolectric.buildActivity(LoginActivity::class.java, app.nextStarted(LoginActivity::class.java)).setup().get()
    }

    /**
     * Idling the main looper right after the click runs what the click posted, so the caller's
     * next lookup sees its effect.
     */
    private fun LoginActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWrongTanIsToldAndTheRightOneLogsIn() {
        val login = loginFromLauncher()
        login.findViewById<EditText>(R.id.et_user_name).setText(AppRule.USER)
        login.click(R.id.btn_request_tan)
        app.idleUntil("the TAN step") { login.findViewById<View>(R.id.tan_input) != null }
        val tan = MBIngressKit.sentLoginTan(AppRule.USER)!!
        assertTrue(AppRule.USER in login.findViewById<TextView>(R.id.text_sent_to).text)

        // Picks a TAN that can never match the sent one: 000001 when the sent TAN is 000000, and
        // 000000 otherwise.
        login.findViewById<EditText>(R.id.tan_input).setText(if (tan == "000000") "000001" else "000000")
        login.click(R.id.verify_button)
        app.idleUntil("wrong TAN told") { login.getString(R.string.tan_verification_wrong_tan) in dialogTexts(login) }

        login.findViewById<EditText>(R.id.tan_input).setText(tan)
        login.click(R.id.verify_button)
        // The right TAN ends on the menu; the nextStarted call for MenuActivity is the test's only
        // check here.
        app.nextStarted(MenuActivity::class.java)
    }
}
