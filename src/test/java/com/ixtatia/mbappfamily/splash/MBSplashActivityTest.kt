/*
 * Runs a TestSplashActivity against a backend URL taken from a system property and checks whether
 * the splash finishes. One test answers on a local socket with a single HTTP 200. The other points
 * at a port that was just closed, then marks a past login to show that this alone lets the splash
 * finish. startSplash polls the view model's loading flag, idling the main looper, for up to ten
 * seconds.
 */
package com.ixtatia.mbappfamily.splash

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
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
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * The splash screen goes on to the app when the backend answers or a login happened before, and
 * shows the offline warning on a first start without a backend.
 */
@RunWith(RobolectricTestRunner::class)
class MBSplashActivityTest {

    /**
     * Records onFinishSplashScreen instead of moving on, so a test can read whether the splash
     * finished.
     */
    class TestSplashActivity : MBSplashActivity() {
        var finished = false
        override fun onFinishSplashScreen() {
            finished = true
        }
    }

    @Before
    fun setUp() {
        // Runs before each test with the Robolectric application and a version string.
        MBAppFamily.init(ApplicationProvider.getApplicationContext<Application>(), "1.0")
    }

    @After
    fun tearDown() {
        // The property is process-wide; clearing it keeps one test's URL out of the next test.
        System.clearProperty(Endpoint.BFF_URL_SETTING)
    }

    @Test
    fun firstStartWithBackendContinues() {
        // Port 0 asks for any free port; use closes the server after the assertion.
        ServerSocket(0).use { server ->
            thread(isDaemon = true) {
                // A daemon thread answers one connection with an empty 200 response and then
                // closes that connection.
                server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
            }
            System.setProperty(Endpoint.BFF_URL_SETTING, "http://127.0.0.1:${server.localPort}/")
            assertTrue(startSplash().finished)
        }
    }

    @Test
    fun firstStartOfflineShowsWarningAndLaterStartContinues() {
        // The socket closes as soon as its port has been read, so connecting to that port fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(Endpoint.BFF_URL_SETTING, "http://127.0.0.1:$closedPort/")

        val offline = startSplash()
        assertFalse(offline.finished)
        // Offline on a first start: the splash does not finish and the retry view is visible.
        assertEquals(View.VISIBLE, offline.binding.retry.visibility)

        // Same unreachable URL, but a past login now lets the splash finish.
        MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.set(true)
        assertTrue(startSplash().finished)
    }

    private fun startSplash(): TestSplashActivity {
        val controller = Robolectric.buildActivity(TestSplashActivity::class.java)
        // The AppCompat theme is set before setup creates the activity's views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Idling and sleeping between checks lets background network work post its result; the
        // loop ends when loading is no longer true or after 10_000 ms.
        while (activity.viewModel.loading.value == true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle runs whatever was posted after the last check.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
