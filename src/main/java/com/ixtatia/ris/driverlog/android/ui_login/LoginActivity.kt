/*
 * Login screen built on MBLoginActivity that blocks screen capture and forwards navigation events
 * from the login view model to a navigation handler. Once the app-start view model reports
 * readiness, it hands the requested target destination to the login view model. After the base
 * class reports a successful authentication, it starts logbook initialization and hides the
 * content view.
 */
package com.ixtatia.ris.driverlog.android.ui_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ixtatia.mbappfamily.login.MBLoginActivity
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.presentation.appstart.AppStartViewModel
import com.ixtatia.ris.driverlog.android.presentation.login.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginActivity : MBLoginActivity() {

    private val loginViewModel: LoginViewModel by viewModel()

    private val appStartViewModel: AppStartViewModel by viewModel()

    /**
     * Resolved lazily by Koin on first use, with this activity and a null value as definition
     * parameters.
     */
    private val navigationHandler: NavigationHandler by
    inject { parametersOf(this@LoginActivity, null) }

    private fun getNavigationFragmentTargetDestination(): NavigationFragmentTargetDestination {
        return intent.getSerializableExtra("extra.target_destination")
                as? NavigationFragmentTargetDestination ?: NavigationFragmentTargetDestination.TODO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preventScreenCapturing()

        loginViewModel.navigationEvent.observe(
            this,
            Observer<Screen> { screen -> navigationHandler.navigateTo(screen) }
        )

        appStartViewModel.appReady.observe(
            this,
            Observer {
                val destination = getNavigationFragmentTargetDestination()
                loginViewModel.appReady(destination)
            }
        )
    }

    private fun preventScreenCapturing() {
        // Passing FLAG_SECURE as both value and mask sets only that flag, which keeps screenshots
        // and recordings of the login screen blank.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onUserAuthenticated() {
        appStartViewModel.initializeLogbook()
        fixScreenFlicker()
    }

    private fun fixScreenFlicker() {
        // Hides the root content view right after authentication succeeds, while logbook
        // initialization runs.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        content.visibility = View.INVISIBLE
    }

    companion object {
        fun start(activity: FragmentActivity) {
            // Starts the login screen, then closes the calling activity together with all
            // activities below it in its task that share its affinity.
            Intent(activity, LoginActivity::class.java).apply {
                activity.startActivity(this)
                activity.finishAffinity()
            }
        }
    }
}
