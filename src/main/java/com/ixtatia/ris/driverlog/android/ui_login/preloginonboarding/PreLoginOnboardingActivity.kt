/*
 * Hosts the pre-login onboarding flow inside the toolbar base class. The base class inflates
 * activity_pre_login_onboarding, binds the view model created here, and the nav host id names the
 * container for the onboarding fragments. Those fragments obtain this same view model through the
 * activity scope.
 */
package com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import com.ixtatia.ris.driverlog.android.ui_login.BR
import com.ixtatia.ris.driverlog.android.ui_login.R
import com.ixtatia.ris.driverlog.android.ui_login.databinding.ActivityPreLoginOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PreLoginOnboardingActivity : BaseToolbarActivity<PreLoginOnboardingViewModel, ActivityPreLoginOnboardingBinding>() {

    override val contentLayoutRes = R.layout.activity_pre_login_onboarding

    override val contentVariableId = BR.viewModel

    override var toolbarButtonMode: MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.BACK

    override val toolbarTitle: String = ""

    override val navHostFragment: Int? = R.id.pre_login_onboarding_nav_host_fragment

    /**
     * Koin's getViewModel scopes the instance to this activity, which is what lets the fragments'
     * sharedViewModel calls find it.
     */
    override fun createViewModel(): PreLoginOnboardingViewModel = getViewModel<PreLoginOnboardingViewModel>()

    override fun onContentBindingCreated(contentBinding: ActivityPreLoginOnboardingBinding) {
        super.onContentBindingCreated(contentBinding)
        // Runs after super so the base setup finishes first; the back button and empty title stay
        // configured but are not shown.
        supportActionBar?.hide()
    }

    companion object {

        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, PreLoginOnboardingActivity::class.java)
            activity.startActivity(intent)
            // finishAffinity closes the calling activity and the ones below it with its affinity,
            // so back from onboarding does not return there.
            activity.finishAffinity()
        }
    }
}
