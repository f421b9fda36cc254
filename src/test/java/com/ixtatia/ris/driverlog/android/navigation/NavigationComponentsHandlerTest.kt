/*
 * Drives NavigationComponentsHandler on a fresh Robolectric activity for each screen and reads the
 * next activity it started from that activity's shadow. A recording ScopeHandler collects every
 * scope switch, so the tests can check that the splash routes leave the session alone while login
 * starts it and logout finishes it, in that order.
 */
package com.ixtatia.ris.driverlog.android.navigation

import androidx.fragment.app.FragmentActivity
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start path: splash → pre-login onboarding or login → menu with a user session, and logout back
 * to login closing the session.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationComponentsHandlerTest {

    /**
     * Scope switches in call order; JUnit creates a new test instance for each test, so every test
     * starts with an empty list.
     */
    private val actions = mutableListOf<ScopeAction>()
    private val scopeHandler = object : ScopeHandler {
        // Any fixed scope will do; the first declared one is returned.
        override fun getCurrentScope() = AppScope.values().first()
        override fun switchScope(scopeAction: ScopeAction) {
            actions += scopeAction
        }
    }

    private fun navigate(screen: Screen): FragmentActivity {
        // A fresh, fully set-up activity per navigation, so each started intent is read from its
        // own activity's queue.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The second argument is passed as null; only the activity and the scope handler take part
        // here.
        NavigationComponentsHandler(activity, null, scopeHandler).navigateTo(screen)
        return activity
    }

    /**
     * Takes the next started intent off the shadow's queue and gives its class name, or null if
     * the intent has no component.
     */
    private fun FragmentActivity.startedClass() = shadowOf(this).nextStartedActivity.component?.className

    @Test
    fun splashOpensOnboardingOrLoginAndLeavesTheTask() {
        val toOnboarding = navigate(Screen.Splash.PreLoginOnboarding)
        assertEquals(PreLoginOnboardingActivity::class.java.name, toOnboarding.startedClass())
        // Going to onboarding is expected to finish the starting activity as well.
        assertTrue(toOnboarding.isFinishing)
        assertEquals(LoginActivity::class.java.name, navigate(Screen.Splash.Login).startedClass())
        // Neither splash route may switch scope.
        assertTrue(actions.isEmpty())
    }

    @Test
    fun loginStartsTheSessionAndLogoutFinishesIt() {
        val menu = navigate(Screen.Login.Main(NavigationFragmentTargetDestination.EXPORT))
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, intent.component?.className)
        // The target destination must reach the menu as a serializable extra under this key.
        assertEquals(NavigationFragmentTargetDestination.EXPORT, intent.getSerializableExtra("extra.target_destination"))
        assertEquals(LoginActivity::class.java.name, navigate(Screen.Menu.Login).startedClass())
        // Login must start the user session before logout finishes it, and these two navigations
        // must be the only switches.
        assertEquals(listOf(ScopeAction.StartUserSession, ScopeAction.FinishUserSession), actions)
    }
}
