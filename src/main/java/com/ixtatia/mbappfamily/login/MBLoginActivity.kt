/*
 * Hosts the login flow as fragments in one container. It reacts to the view model's one-shot
 * events by swapping fragments, starting the phone verification and new terms screens for a
 * result, or showing error dialogs. The credentials fragment is added only on first creation,
 * because the fragment manager restores it after recreation. A session that is still logged in
 * goes straight to the pending verification check after creation. TAN results arrive through the
 * MBTanCallback methods, and subclasses override onUserAuthenticated to continue into the app.
 */
package com.ixtatia.mbappfamily.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityMbLoginBinding
import com.ixtatia.mbappfamily.login.tan.TanVerificationFragment
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.RegistrationFragment
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * The SDK's login on [MBLoginViewModel]: the user name ([CredentialsFragment]), then the TAN
 * ([TanVerificationFragment]), or first the registration for a new user. A user who is still
 * logged in goes on at once. Apps continue in [onUserAuthenticated].
 */
open class MBLoginActivity : MBBaseViewModelActivity<ActivityMbLoginBinding, MBLoginViewModel>(), MBTanCallback {

    /** Whether the login offers the stage selection. */
    protected open val stageSelectionEnabled: Boolean = false

    override fun getLayoutRes() = R.layout.activity_mb_login

    override fun getModelId() = BR.model

    /**
     * ViewModelProvider keeps the same view model across configuration changes, and
     * CredentialsFragment reads it from this activity, so both share one login state.
     */
    override fun createViewModel(): MBLoginViewModel =
        ViewModelProvider(this, MBLoginViewModelFactory(this, stageSelectionEnabled)).get(MBLoginViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state already holds the fragment stack, so adding the credentials fragment
        // again would place a second one on top.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content, CredentialsFragment(), TAG_CREDENTIALS)
        }
    }

    override fun onBindingCreated(binding: ActivityMbLoginBinding) {
        super.onBindingCreated(binding)
        // The TAN step goes on the back stack, so Back returns to the user name or to the
        // registration.
        viewModel.tanEvent.observe(this, LiveEventObserver {
            replaceFragment(R.id.content, TanVerificationFragment.getLoginInstance(it.user, it.isRegistration), TAG_TAN, addToBackStack = true)
        })
        viewModel.registrationEvent.observe(this, LiveEventObserver { showRegistration(it) })
        viewModel.phoneVerificationEvent.observe(this, LiveEventObserver {
            // The user cannot dismiss this verification. onActivityResult picks up the result
            // under this request code.
            startActivityForResult(
                VerificationActivity.getStartIntent(this, it.user.mobilePhone, isMail = false, allowDismiss = false),
                REQUEST_PHONE_VERIFICATION
            )
        })
        viewModel.errorEvent.observe(this, LiveEventObserver { showError(it) })
        viewModel.authenticatedEvent.observe(this, LiveEventObserver { onUserAuthenticated() })
        viewModel.newVersionAgreementsEvent.observe(this, LiveEventObserver {
            startActivityForResult(NewVersionAgreementsActivity.getStartIntent(this), REQUEST_NEW_VERSION_AGREEMENTS)
        })
        // Returning to the user name is the same as tapping "already registered" or choosing
        // another user.
        viewModel.loggedOutEvent.observe(this, LiveEventObserver { showLogin() })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate and onStart, and it runs again after every recreation, so the
        // check repeats for a logged-in user on rotation. Without a session the credentials step
        // stays.
        if (MBIngressKit.authenticationService().isLoggedIn) {
            viewModel.checkPendingVerification()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHONE_VERIFICATION) {
            // Success is read only from the updated-user extra. A cancelled result or missing data
            // counts as not verified, which logs the user out through the view model.
            viewModel.onPhoneVerificationFinished(data?.hasExtra(VerificationActivity.ARG_UPDATED_USER) == true)
        }
        // The new versions of the terms are answered: the user goes on into the app.
        if (requestCode == REQUEST_NEW_VERSION_AGREEMENTS) onUserAuthenticated()
    }

    /**
     * Called once the user is logged in.
     */
    open fun onUserAuthenticated() = Unit

    override fun onSuccess(user: LoginUser, isRegistration: Boolean) {
        // The user and the registration flag are not needed here; the view model carries on with
        // the steps after login.
        viewModel.onTanVerified()
    }

    override fun onError(error: String) {
        // TAN errors use the same dialog as the view model's error events.
        showError(error)
    }

    /**
     * The registration of a new user ([RegistrationFragment]); [MBLoginViewModel.onRegistered]
     * takes the registered user to the TAN.
     */
    protected open fun showRegistration(user: LoginUser) {
        // The registration goes on the back stack, so Back returns to the user name.
        replaceFragment(R.id.content, RegistrationFragment.newInstance(user), TAG_REGISTRATION, addToBackStack = true)
    }

    /** Back to the user name, for another user or after "already registered". */
    fun showLogin() {
        // Pops every back stack entry. This leaves the credentials fragment, which was added
        // without the back stack.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun showError(error: String) {
        // Each error opens its own dialog without a tag, so several can stack up.
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.general_error_title))
            .withMessage(error)
            .withPositiveButton(getString(R.string.general_okay))
            .build()
            .show(supportFragmentManager, null)
    }

    private companion object {
        const val TAG_CREDENTIALS = "ris.tag.fragment.credentials"
        const val TAG_TAN = "ris.tag.fragment.tan"
        const val TAG_REGISTRATION = "ris.tag.fragment.registration"
        /**
         * The two request codes only need to differ from each other and from any other codes this
         * activity uses with startActivityForResult.
         */
        const val REQUEST_PHONE_VERIFICATION = 4711
        /**
         * A result under this code always continues into the app, whatever the result code is.
         */
        const val REQUEST_NEW_VERSION_AGREEMENTS = 4712
    }
}
