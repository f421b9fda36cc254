/*
 * Hosts the registration form inside the login screen. It rebuilds the LoginUser from its
 * arguments and builds the view model with a two-stage header. Each view-model event becomes a
 * dialog, a date picker, a document screen or a step in the login activity. Dialogs go through the
 * activity's fragment manager under fixed tags, which findDialogByTag can look up again.
 */
package com.ixtatia.mbappfamily.registration

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentRegistrationBinding
import com.ixtatia.mbappfamily.login.MBLoginActivity
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.showPdfIntentOrError
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The registration of a user the sign-in does not know yet, on [RegistrationViewModel], inside
 * the login ([MBLoginActivity]): a registered user goes on to the TAN, one already registered
 * back to the login.
 */
class RegistrationFragment : MBBaseViewModelFragment<FragmentRegistrationBinding, RegistrationViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_registration

    override fun getModelId() = BR.model

    /**
     * Lazy because a property initializer would run in the constructor, before newInstance assigns
     * the arguments; requireNotNull fails fast when the name or locale settings are absent.
     */
    private val loginUser: LoginUser by lazy {
        val args = requireArguments()
        LoginUser(
            requireNotNull(args.getString(ARG_USER)),
            args.getBoolean(ARG_IS_MAIL),
            requireNotNull(args.getParcelable<UserLocaleSettings>(ARG_LOCALE_SETTINGS))
        )
    }

    override fun createViewModel(): RegistrationViewModel {
        // The registration is the second of the login's two steps.
        val stageConfig = StageConfig(
            stagesVisible = true,
            selectedStage = 2,
            stages = 2,
            stageText = getString(R.string.registration_title),
            stageSubText = loginUser.user
        )
        // ViewModelProvider keyed to this fragment returns the existing view model after a
        // configuration change, so the factory and this stage config are used only when none
        // exists yet.
        return ViewModelProvider(this, RegistrationViewModelFactory(getApplication(), loginUser, stageConfig))
            .get(RegistrationViewModel::class.java)
    }

    override fun onBindingCreated(binding: FragmentRegistrationBinding) {
        super.onBindingCreated(binding)
        with(viewModel) {
            // Observers are bound to the view lifecycle, so they detach when the view is destroyed
            // and are registered again with each new binding.
            birthdayPickerEvent.observe(viewLifecycleOwner, LiveEventObserver(BirthdayPickerHandler(this@RegistrationFragment)))
            agreementsLoadingErrorEvent.observe(viewLifecycleOwner, LiveEventObserver(AgreementsLoadingErrorHandler(this@RegistrationFragment)))
            registrationNotPossibleEvent.observe(viewLifecycleOwner, LiveEventObserver(RegistrationNotPossibleHandler(this@RegistrationFragment)))
            alreadyRegisteredEvent.observe(viewLifecycleOwner, LiveEventObserver(AlreadyRegisteredHandler(this@RegistrationFragment)))
            fieldsLoadingErrorEvent.observe(viewLifecycleOwner, LiveEventObserver { showFieldsLoadingError(it) })
            // Hard cast: the registered user is handed to the login activity's view model, and
            // this throws if the host is another activity.
            registeredEvent.observe(viewLifecycleOwner, LiveEventObserver { (requireActivity() as MBLoginActivity).viewModel.onRegistered(it) })
            errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
            // Html documents open in their own activity with their name, content and file path.
            showHtmlEvent.observe(viewLifecycleOwner, LiveEventObserver {
                startActivity(HtmlUserAgreementActivity.getStartIntent(requireContext(), it.displayName, it.htmlContent, it.filePath))
            })
            showPdfEvent.observe(viewLifecycleOwner, LiveEventObserver { requireActivity().showPdfIntentOrError(it) })
        }
    }

    /**
     * Looks in the activity's fragment manager, where this class adds its dialogs; null when
     * detached or when the tag belongs to a fragment that is not a dialog.
     */
    fun findDialogByTag(tag: String): DialogFragment? =
        activity?.supportFragmentManager?.findFragmentByTag(tag) as? DialogFragment

    /**
     * Tells that the registration can't go on; [onConfirm] runs when the user closes the dialog.
     */
    fun showRegistrationNotPossibleError(onConfirm: () -> Unit) {
        // Shown under a fixed tag, so findDialogByTag can find it again.
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.registration_not_possible_title))
            .withMessage(getString(R.string.registration_not_possible_message))
            .withPositiveButton(getString(R.string.general_okay)) { onConfirm() }
            .build()
            .showInFragment(activity, TAG_NOT_POSSIBLE)
    }

    /** Back to the login, with [user] as the user name. */
    fun notifyShowLogin(user: LoginUser) {
        (activity as? MBLoginActivity)?.let {
            // Does nothing when the host is not an MBLoginActivity; otherwise it switches to the
            // login and prefills its user name.
            it.showLogin()
            it.viewModel.userName.value = user.user
        }
    }

    /**
     * Retry reloads the fields through the view model; cancel leaves the screen by pressing back.
     */
    private fun showFieldsLoadingError(message: String) {
        MBDialogFragment.Builder()
            .withMessage(message)
            .withPositiveButton(getString(R.string.registration_retry)) { viewModel.loadFields() }
            .withNegativeButton(getString(R.string.general_cancel)) { activity?.onBackPressed() }
            .build()
            .showInFragment(activity, TAG_FIELDS_LOADING_ERROR)
    }

    companion object {
        /**
         * Argument keys and dialog tags; newInstance writes the keys that loginUser reads.
         */
        private const val ARG_USER = "arg.registration.user"
        private const val ARG_IS_MAIL = "arg.registration.is.mail"
        private const val ARG_LOCALE_SETTINGS = "arg.registration.locale.settings"
        private const val TAG_NOT_POSSIBLE = "tag.dialog.fragment.registration.not.possible"
        private const val TAG_FIELDS_LOADING_ERROR = "tag.dialog.fragment.registration.fields.loading.error"

        /**
         * Splits the LoginUser into bundle entries, since arguments survive recreation of the
         * fragment.
         */
        fun newInstance(user: LoginUser) = RegistrationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER, user.user)
                putBoolean(ARG_IS_MAIL, user.isMail)
                putParcelable(ARG_LOCALE_SETTINGS, user.userLocaleSettings)
            }
        }
    }
}
