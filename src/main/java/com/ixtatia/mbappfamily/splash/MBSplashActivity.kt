package com.ixtatia.mbappfamily.splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivitySplashBinding
import com.ixtatia.mbappfamily.deeplink.SDKUniversalDeepLink
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsActivity
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The SDK's splash screen: checks the connection on the first login (offline warning with retry,
 * and the open source licences behind the FOSS button), asks for the required agreements when
 * [SplashViewModel.requiresAgreements] holds, and then hands the app start to the app with
 * [onFinishSplashScreen]. An SDK link the app was started with is kept for the menu
 * ([MBAppFamily.deepLinkSettings]).
 */
abstract class MBSplashActivity : MBBaseViewModelActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): SplashViewModel =
        ViewModelProvider(this, SplashViewModelFactory())[SplashViewModel::class.java]

    override fun onBindingCreated(binding: ActivitySplashBinding) {
        super.onBindingCreated(binding)
        SDKUniversalDeepLink.from(intent?.data)?.let { MBAppFamily.deepLinkSettings().currentDeepLink.set(it.fullUrl) }
        viewModel.continueAppStartEvent.observe(this, LiveEventObserver { continueAppStart() })
        viewModel.showFossEvent.observe(this, LiveEventObserver { startActivity(LicensesActivity.getStartIntent(this)) })
    }

    /**
     * The required agreements come first while they are due; the app start goes on only once they
     * are accepted (RESULT_OK). Leaving them any other way closes the app.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REQUIRED_AGREEMENTS) {
            if (resultCode == Activity.RESULT_OK) onFinishSplashScreen() else finish()
        }
    }

    @Suppress("DEPRECATION")
    private fun continueAppStart() {
        if (viewModel.requiresAgreements()) {
            startActivityForResult(RequiredAgreementsActivity.getStartIntent(this), REQUEST_REQUIRED_AGREEMENTS)
        } else {
            onFinishSplashScreen()
        }
    }

    /**
     * Called once the splash screen is done; the app continues its start from here.
     */
    abstract fun onFinishSplashScreen()

    private companion object {
        const val REQUEST_REQUIRED_AGREEMENTS = 4711
    }
}
