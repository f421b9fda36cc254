/*
 * Hosts the TAN verification step for a subject and mail flag passed in the start intent. It
 * builds a LoginUser from them plus the default locale and shows TanVerificationFragment, which
 * reports back through the MBTanCallback methods. A successful code makes the view model fetch
 * user data. When userLoadedEvent fires, the updated User goes into the result intent and a dialog
 * highlighting the user's identifiers is shown, whose OK button finishes the activity. Errors show
 * a dialog that refocuses the code field. With allowDismiss false, the toolbar start button is
 * hidden and back presses do nothing.
 */
package com.ixtatia.mbappfamily.profile.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityVerificationBinding
import com.ixtatia.mbappfamily.login.MBTanCallback
import com.ixtatia.mbappfamily.login.tan.TanVerificationFragment
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.utils.extensions.boldText
import com.ixtatia.mbappfamily.utils.extensions.toUserLocaleSettings
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.utils.extensions.replaceFragment
import java.util.Locale

class VerificationActivity : MBToolbarActivity<ActivityVerificationBinding, VerificationViewModel>(), MBTanCallback {

    companion object {
        /**
         * Key under which the loaded User is returned to the caller together with RESULT_OK.
         */
        const val ARG_UPDATED_USER = "arg.verification.user.updated"

        private const val ARG_VERIFICATION_SUBJECT = "arg.verification.subject"
        private const val ARG_VERIFICATION_IS_MAIL = "arg.verification.is.mail"
        private const val ARG_ALLOW_DISMISS = "arg.verification.allow.dismiss"
        private const val TAG_TAN_FRAGMENT = "ris.tag.fragment.tan"

        /**
         * allowDismiss defaults to true. Passing false sets the start button to NONE in onCreate
         * and makes onBackPressed skip super.
         */
        fun getStartIntent(context: Context, verificationSubject: String, isMail: Boolean, allowDismiss: Boolean = true): Intent {
            return Intent(context, VerificationActivity::class.java).apply {
                putExtra(ARG_VERIFICATION_SUBJECT, verificationSubject)
                putExtra(ARG_VERIFICATION_IS_MAIL, isMail)
                putExtra(ARG_ALLOW_DISMISS, allowDismiss)
            }
        }
    }

    private val lazyToolbarTitle: String by lazy {
        getString(R.string.verification_title)
    }

    private var dismissAllowed = true

    override fun createViewModel(): VerificationViewModel =
            ViewModelProvider(this,
                    VerificationViewModelFactory(application))
                    .get(VerificationViewModel::class.java)

    override fun getInitialStartButtonType() = ButtonType.BACK

    override fun getContentLayoutRes() = R.layout.activity_verification

    override fun getContentModelId() = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing subject becomes an empty string, and a missing mail flag becomes false.
        val subject = intent.getStringExtra(ARG_VERIFICATION_SUBJECT) ?: ""
        val isMail = intent.getBooleanExtra(ARG_VERIFICATION_IS_MAIL, false)

        dismissAllowed = intent.getBooleanExtra(ARG_ALLOW_DISMISS, true)

        if (!dismissAllowed) {
            setStartButtonType(ButtonType.NONE)
        }

        val locale = Locale.getDefault().toUserLocaleSettings()
        val user = LoginUser(subject, isMail, locale)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it under TAG_TAN_FRAGMENT, which requestVerificationCodeFieldFocus looks up.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content,
                    TanVerificationFragment.getVerificationInstance(user),
                    TAG_TAN_FRAGMENT
            )
        }
    }

    override fun getToolbarTitle(): String {
        return lazyToolbarTitle
    }

    override fun onContentBindingCreated(binding: ActivityVerificationBinding) {
        super.onContentBindingCreated(binding)
        getViewModel().userLoadedEvent.observe(this, onUserLoaded())
    }

    override fun onBackPressed() {
        if (dismissAllowed) {
            super.onBackPressed()
        }
    }

    /**
     * isRegistration is ignored. The user and isMail values of the verified LoginUser are passed
     * on to fetch the user data.
     */
    override fun onSuccess(user: LoginUser, isRegistration: Boolean) {
        viewModel.fetchUserData(user.user, user.isMail)
    }

    override fun onError(error: String) {
        onVerificationFailed(error)
    }

    private fun onUserLoaded(): LiveEventObserver<VerificationViewModel.UserVerification> =
            LiveEventObserver {
                // The result is set before the dialog appears, so it is already in place when OK
                // calls finish().
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ARG_UPDATED_USER, it.user)
                })
                hideKeyboard()
                MBDialogFragment.Builder()
                        .withTitle(getString(R.string.verification_title))
                        .withMessage(highlightUserIdentifiers(it.userSavedMessage, it.user))
                        .withPositiveButton(getString(R.string.general_ok)) { finish() }
                        .build()
                        .show(supportFragmentManager, null)
            }

    /**
     * Bolds the user's email and mobile phone wherever boldText finds them in message.
     */
    internal fun highlightUserIdentifiers(message: String, user: User) =
            SpannableStringBuilder(message).apply {
                boldText(message, user.email)
                boldText(message, user.mobilePhone)
            }

    private fun onVerificationFailed(error: String) {
        MBDialogFragment.Builder()
                .withTitle(getString(R.string.general_error_title))
                .withMessage(error)
                .withPositiveButton(getString(R.string.general_okay)) { requestVerificationCodeFieldFocus() }
                .build()
                .show(supportFragmentManager, null)
    }

    private fun requestVerificationCodeFieldFocus() {
        // With as? and ?., nothing happens if no fragment carries the tag or if it is not a
        // TanVerificationFragment.
        val tanFragment = supportFragmentManager.findFragmentByTag(TAG_TAN_FRAGMENT) as? TanVerificationFragment
        tanFragment?.focusVerificationCodeInputField()
    }
}
