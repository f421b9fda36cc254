/*
 * Robolectric tests that drive the app's activities in the order it starts them, using AppRule for
 * the application, payment, login and waiting. Each step builds an activity with Robolectric,
 * clicks its views, then takes the next started intent from rule.nextStarted and builds the
 * following screen from it. The steps therefore have to follow the app's own screen order. The
 * firstStart field is shared state: splash() reads it to choose which screen must follow the
 * launcher, and the first test flips it between its two passes.
 */
package com.ixtatia.ris.driverlog.android

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ixtatia.ris.driverlog.android.ui.SplashActivity
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuFragment
import com.ixtatia.ris.driverlog.android.ui_navigation.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program as the manifest starts it: BaseApp, the launcher, the pre-login onboarding on a
 * first start, the login and the menu with the vehicle onboarding state of the car stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /**
     * The rule starts every test with paid = false; tests that must reach the logbook call
     * rule.pay() first, and the payment test leaves it unpaid.
     */
    @get:Rule
    val rule = AppRule(paid = false)

    /**
     * Asserts that the manifest's launcher intent targets SplashActivity, runs the splash on a
     * copy of that intent and returns the intent the splash started. The expected class comes from
     * firstStart, so the field must hold the right value before each call.
     */
    private fun splash(): Intent {
        val launcher = rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(launcher)).setup()
        return rule.nextStarted(if (firstStart) PreLoginOnboardingActivity::class.java else LoginActivity::class.java)
    }

    /**
     * True for the first pass through the app; once it is false, splash() expects LoginActivity
     * instead of the pre-login onboarding.
     */
    private var firstStart = true

    /**
     * Builds and sets up MenuActivity from the intent the previous screen started, and returns the
     * live activity so the test can query its views.
     */
    private fun menu(intent: Intent): MenuActivity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()

    @Test
    fun firstStartGoesThroughOnboardingAndLoginToTheLogbookAndALaterStartSkipsTheOnboarding() {
        rule.pay()
        // On a first start the splash hands over to the pre-login onboarding, so that activity is
        // built from splash()'s intent.
        val onboarding = Robolectric.buildActivity(PreLoginOnboardingActivity::class.java, splash()).setup().get()
        onboarding.findViewById<View>(R.id.pre_onboarding_button).performClick()
        // The digital key page only appears after the first click has been processed, so the test
        // idles until its button exists before clicking it.
        rule.idleUntil("digital key page") { onboarding.findViewById<View>(R.id.digital_key_button) != null }
        onboarding.findViewById<View>(R.id.digital_key_button).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, rule.nextStarted(LoginActivity::class.java)).setup().get()

        // rule.login takes the live login activity and returns the intent that the menu is built
        // from.
        val first = menu(rule.login(login))
        rule.idleUntil("vehicle onboarding") { first.currentContentFragment() is OnboardingFragment }
        val toLogbook = first.getString(R.string.start_screen_button_title_go_to_driverlog_application)
        // The primary button shows other text at first; the test waits until its label equals the
        // go-to-logbook string, which is the active service state.
        rule.idleUntil("active service state") { first.findViewById<TextView>(R.id.onboarding_button_primary)?.text == toLogbook }
        // Title, message and hint are light on the dark brand background.
        listOf(R.id.onboarding_title, R.id.onboarding_message, R.id.onboarding_action_hint).forEach { assertEquals(Color.WHITE, first.findViewById<TextView>(it).currentTextColor) }
        // In that state the primary button leads to the logbook: first the bottom navigation
        // shows, then the To-do trip rows.
        first.findViewById<View>(R.id.onboarding_button_primary).performClick()
        rule.idleUntil("the logbook") { first.findViewById<View>(R.id.menu_bottom_navigation)?.isShown == true }
        rule.idleUntil("the trips of the To-do list") { first.findViewById<View>(R.id.todo_trip_start_time)?.isShown == true }
        rule.showScreen(first, "menu")

        // Second pass: with firstStart false, splash() must lead straight to login, and the login
        // activity starts the menu on its own, which then shows MenuFragment instead of the
        // vehicle onboarding.
        firstStart = false
        Robolectric.buildActivity(LoginActivity::class.java, splash()).setup()
        val menu = menu(rule.nextStarted(MenuActivity::class.java))
        rule.idleUntil("the logbook on a later start") { menu.currentContentFragment() is MenuFragment }
    }

    @Test
    fun unpaidVehicleLandsOnPaymentWhoseButtonOpensTheStore() {
        // No rule.pay() here, so the menu's primary button is expected to carry the order-service
        // label.
        val intent = Intent(rule.app, LoginActivity::class.java)
        val menu = menu(rule.login(Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()))
        val payment = menu.getString(R.string.start_screen_button_title_order_service)
        rule.idleUntil("payment") { menu.findViewById<TextView>(R.id.onboarding_button_primary)?.text == payment }
        menu.findViewById<View>(R.id.onboarding_button_primary).performClick()
        var store: Intent? = null
        // The store activity may start only after some idling, so nextStartedActivity is polled
        // inside idleUntil and the result is kept in store.
        rule.idleUntil("store deep link") { store = shadowOf(rule.app).nextStartedActivity; store != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        // The VIN at the end of the expected data string comes from AppRule.VIN, so that constant
        // and this string must change together.
        assertEquals("https://store.example/detail?productCode=544&referrer=rs-driverlog&vin=${AppRule.VIN}", store!!.dataString)
    }

    @Test
    fun aSettingsSwitchIsSavedOnTheServerAndLogoutReturnsToLogin() {
        rule.pay()
        val menu = rule.launchMenu()
        menu.findViewById<View>(R.id.menu_settings).performClick()
        rule.idleUntil("settings") { menu.findViewById<View>(R.id.settings_logout) != null }
        val commute = menu.getString(R.string.settings_poi_auto_commute_mapping)
        // The switch is found by its visible text across the whole window; single() fails if no
        // view or more than one view shows that text.
        val switch = ArrayList<View>().also { menu.window.decorView.findViewsWithText(it, commute, View.FIND_VIEWS_WITH_TEXT) }.single()
        switch.performClick()
        // Waits until the store behind AppRule records the commute mapping, which shows that the
        // click reached the server.
        rule.idleUntil("commute mapping saved") { rule.store.settings.poiCommuteMapping }
        menu.findViewById<View>(R.id.settings_logout).performClick()
        // nextStarted asserts that logout started LoginActivity.
        rule.nextStarted(LoginActivity::class.java)
    }
}
