package com.ixtatia.ris.driverlog.android

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.ris.driverlog.android.ui.SplashActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * The program as the manifest starts it: BaseApp, then the launcher activity, which on a first
 * start goes on to the pre-login onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        System.clearProperty(Endpoint.BFF_URL_SETTING)
        stopKoin()
    }

    @Test
    fun firstStartLeadsFromSplashToPreLoginOnboarding() {
        ServerSocket(0).use { server ->
            thread(isDaemon = true) {
                server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
            }
            System.setProperty(Endpoint.BFF_URL_SETTING, "http://127.0.0.1:${server.localPort}/")

            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launcher.component?.className)
            Robolectric.buildActivity(SplashActivity::class.java, Intent(launcher)).setup()

            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
            assertEquals(PreLoginOnboardingActivity::class.java.name, next?.component?.className)
        }
    }
}
