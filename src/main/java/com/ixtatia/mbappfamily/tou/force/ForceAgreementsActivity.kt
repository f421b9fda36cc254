/*
 * Shows a forced agreements flow. On first creation it reads the locale settings passed to start
 * and shows ForceLdssoAgreementsFragment. Callbacks push legal or support screens onto the back
 * stack and show the toolbar, finish the activity on acceptance, or restart the app's launcher
 * task for login. The ForceLdssoTrigger passed to onAttachTrigger is kept until detach or destroy.
 * While it is held, back presses on the root screen decline the agreements instead of leaving, and
 * the view model's back event sends toolbar back clicks through that same path.
 */
package com.ixtatia.mbappfamily.tou.force

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityForceAgreementsBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.menu.NavigationCallback
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.support.fragments.SupportHolderFragment
import com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsFragment
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

internal class ForceAgreementsActivity :
        MBBaseViewModelActivity<ActivityForceAgreementsBinding, ForceAgreementsViewModel>(),
        ForceLdssoCallback, NavigationCallback {

    companion object {
        private const val ARG_LOCALE_SETTINGS = "arg.force.agreements.locale.settings"

        /**
         * The locale settings are required: onCreate throws IllegalArgumentException when the
         * extra is missing.
         */
        fun start(context: Context, userLocaleSettings: UserLocaleSettings) {
            val intent = Intent(context, ForceAgreementsActivity::class.java)
            intent.putExtra(ARG_LOCALE_SETTINGS, userLocaleSettings)
            context.startActivity(intent)
        }
    }

    /**
     * Set by onAttachTrigger and cleared by onDetachTrigger or onDestroy. While it is null, a back
     * press on the root screen does nothing.
     */
    private var forceLdssoTrigger: ForceLdssoTrigger? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_force_agreements
    }

    override fun getModelId(): Int {
        return BR.model
    }

    override fun createViewModel(): ForceAgreementsViewModel {
        return ViewModelProvider(this).get(ForceAgreementsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment, so replacing it here would reset the screen.
        if (savedInstanceState == null) {
            val locale: UserLocaleSettings = intent?.getParcelableExtra(ARG_LOCALE_SETTINGS)
                    ?: throw IllegalArgumentException("You must provide locale settings.")
            val fragment = ForceLdssoAgreementsFragment.newInstance(locale)
            replaceFragment(R.id.content_container, fragment)
        }
    }

    override fun onBindingCreated(binding: ActivityForceAgreementsBinding) {
        super.onBindingCreated(binding)
        // Toolbar back clicks call onBackPressed, so they follow the same choice between declining
        // and popping.
        viewModel.backEvent.observe(this, onBackEvent())
    }

    override fun onBackPressed() {
        // If the trigger is null here, the press is swallowed and the activity stays open.
        if (shouldDeclineAgreementsOnBackPress()) {
            forceLdssoTrigger?.declineAgreements()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        forceLdssoTrigger = null
    }

    override fun onAttachTrigger(trigger: ForceLdssoTrigger) {
        this.forceLdssoTrigger = trigger
    }

    override fun onDetachTrigger(trigger: ForceLdssoTrigger) {
        // The argument is ignored: any held trigger is cleared, even a different one.
        this.forceLdssoTrigger = null
    }

    override fun onLdssoAccepted() {
        finish()
    }

    override fun onShowLegal() {
        // Added to the back stack, so the next back press pops it instead of declining the
        // agreements.
        replaceFragment(R.id.content_container, LegalFragment.newInstance(), addToBackStack = true)
        // postValue applies the value later on the main thread, not during this call.
        viewModel.toolbarVisible.postValue(true)
    }

    override fun onShowLogin() {
        showLogin()
    }

    override fun onHideToolbar() {
        viewModel.toolbarVisible.postValue(false)
    }

    override fun onShowSupport() {
        replaceFragment(R.id.content_container, SupportHolderFragment.newInstance(), addToBackStack = true)
        viewModel.toolbarVisible.postValue(true)
    }

    private fun onBackEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            onBackPressed()
        }
    }

    private fun showLogin() {
        MBLoggerKit.d("Restarting launcher activity.")
        val pm = packageManager
        val intent = pm.getLaunchIntentForPackage(packageName)
        // The launcher intent can be null; then only an error is logged and this activity stays
        // open.
        if (intent != null) {
            // makes sure we clean the task
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            MBLoggerKit.e("No launcher intent found!")
        }
    }

    private fun shouldDeclineAgreementsOnBackPress(): Boolean {
        // The initial fragment is added without a back stack entry, so zero means only the
        // agreements screen is showing.
        return supportFragmentManager.backStackEntryCount == 0
    }

}
