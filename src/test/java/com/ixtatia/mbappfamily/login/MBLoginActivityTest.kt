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

/**
 * The SDK login: a TAN is requested for the user name, and logging in with it authenticates the user.
 */
@RunWith(RobolectricTestRunner::class)
class MBLoginActivityTest {

    class TestLoginActivity : MBLoginActivity() {
        var authenticated = false
        override fun onUserAuthenticated() {
            authenticated = true
        }
    }

    @Before
    fun setUp() {
        MBAppFamily.init(ApplicationProvider.getApplicationContext<Application>(), "1.0")
    }

    @After
    fun tearDown() {
        MBIngressKit.logout()
    }

    private fun TestLoginActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestedTanLogsTheUserIn() {
        val controller = Robolectric.buildActivity(TestLoginActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.click(R.id.btn_request_tan)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tv_error).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.et_tan).visibility)

        activity.findViewById<EditText>(R.id.et_user_name).setText("driver@example.com")
        activity.click(R.id.btn_request_tan)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.et_tan).visibility)
        assertFalse(activity.authenticated)

        activity.findViewById<EditText>(R.id.et_tan).setText("123456")
        activity.click(R.id.btn_login)
        assertTrue(activity.authenticated)
        assertTrue(MBIngressKit.authenticationService().isLoggedIn)
        assertTrue(MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.get())
    }
}
