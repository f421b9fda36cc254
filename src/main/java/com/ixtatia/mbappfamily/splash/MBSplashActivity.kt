package com.ixtatia.mbappfamily.splash

import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivitySplashBinding
import com.ixtatia.mbappfamily.deeplink.SDKUniversalDeepLink
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The SDK's splash screen: checks the connection on the first login (offline warning with retry)
 * and then hands the app start to the app with [onFinishSplashScreen]. An SDK link the app was
 * started with is kept for the menu ([MBAppFamily.deepLinkSettings]).
 */
abstract class MBSplashActivity : MBBaseViewModelActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): SplashViewModel =
        ViewModelProvider(this, SplashViewModelFactory())[SplashViewModel::class.java]

    override fun onBindingCreated(binding: ActivitySplashBinding) {
        super.onBindingCreated(binding)
        SDKUniversalDeepLink.from(intent?.data)?.let { MBAppFamily.deepLinkSettings().currentDeepLink.set(it.fullUrl) }
        viewModel.continueAppStartEvent.observe(this, LiveEventObserver { onFinishSplashScreen() })
    }

    /**
     * Called once the splash screen is done; the app continues its start from here.
     */
    abstract fun onFinishSplashScreen()
}
