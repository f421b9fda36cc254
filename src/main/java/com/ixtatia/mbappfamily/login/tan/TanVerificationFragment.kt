/*
 * Shows the TAN screen and passes its outcome to the host activity. The companion's factory
 * methods put the user, the mail flag, the locale settings, the mode and the registration flag
 * into the fragment arguments. createViewModel reads the same keys back into a LoginUser and hands
 * everything to TanVerificationViewModelFactory. Once the binding exists, the view model's success
 * and error events are forwarded to the host's MBTanCallback. That callback is captured on attach
 * and dropped on detach, and the safe calls skip it whenever none is attached.
 */
package com.ixtatia.mbappfamily.login.tan

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentTanVerificationBinding
import com.ixtatia.mbappfamily.login.MBTanCallback
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The TAN screen: the TAN sent to the user, its input, a new TAN on request. The host activity is
 * the [MBTanCallback] that hears the result.
 */
internal class TanVerificationFragment : MBBaseViewModelFragment<FragmentTanVerificationBinding, TanVerificationViewModel>() {

    /**
     * Null while detached or when the host activity does not implement MBTanCallback; every use
     * goes through a safe call.
     */
    private var callback: MBTanCallback? = null

    override fun getLayoutRes() = R.layout.fragment_tan_verification

    override fun getModelId() = BR.model

    override fun createViewModel(): TanVerificationViewModel {
        val args = requireArguments()
        // An absent user string becomes empty and an absent mail flag becomes false. The locale
        // settings must be present, or requireNotNull throws IllegalArgumentException.
        val user = LoginUser(
            args.getString(ARG_USER).orEmpty(),
            args.getBoolean(ARG_IS_MAIL),
            requireNotNull(args.getParcelable<UserLocaleSettings>(ARG_LOCALE_SETTINGS))
        )
        // A missing mode falls back to LOGIN; a string that names no TanVerificationMode makes
        // valueOf throw.
        val mode = TanVerificationMode.valueOf(args.getString(ARG_MODE) ?: TanVerificationMode.LOGIN.name)
        // The verification type follows the identifier: isMail true gives EMAIL, false gives
        // MOBILE_PHONE_NUMBER.
        val type = if (user.isMail) VerificationType.EMAIL else VerificationType.MOBILE_PHONE_NUMBER
        val factory = TanVerificationViewModelFactory(requireActivity().application, args.getBoolean(ARG_IS_REGISTRATION), user, mode, type)
        // The view model is scoped to this fragment, so it is reused across a configuration
        // change. Its init, and with it the TAN request, runs only when the instance is first
        // created.
        return ViewModelProvider(this, factory).get(TanVerificationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the callback null instead of throwing when the activity does not
        // implement MBTanCallback.
        callback = context as? MBTanCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onBindingCreated(binding: FragmentTanVerificationBinding) {
        super.onBindingCreated(binding)
        // Both observers are bound to the view lifecycle and go away with the view. The success
        // event carries the LoginData built by the view model.
        viewModel.successEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onSuccess(it.user, it.isRegistration) })
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onError(it) })
    }

    /**
     * When binding is null, for example before the view exists, nothing is focused.
     */
    fun focusVerificationCodeInputField() {
        binding?.tanInput?.requestFocus()
    }

    companion object {
        private const val ARG_USER = "arg.tan.user"
        private const val ARG_IS_MAIL = "arg.tan.is.mail"
        private const val ARG_LOCALE_SETTINGS = "arg.tan.locale.settings"
        private const val ARG_MODE = "arg.tan.mode"
        private const val ARG_IS_REGISTRATION = "arg.tan.is.registration"

        /** The TAN screen that logs the user in (after the registration when [isRegistration]). */
        fun getLoginInstance(user: LoginUser, isRegistration: Boolean) =
            newInstance(user, TanVerificationMode.LOGIN, isRegistration)

        /** The TAN screen that verifies the user's mail address or phone number for the signed-in user. */
        fun getVerificationInstance(user: LoginUser) = newInstance(user, TanVerificationMode.VERIFICATION, false)

        /**
         * Writes exactly the keys that createViewModel reads back; the mode travels as its enum
         * name.
         */
        private fun newInstance(user: LoginUser, mode: TanVerificationMode, isRegistration: Boolean) =
            TanVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER, user.user)
                    putBoolean(ARG_IS_MAIL, user.isMail)
                    putParcelable(ARG_LOCALE_SETTINGS, user.userLocaleSettings)
                    putString(ARG_MODE, mode.name)
                    putBoolean(ARG_IS_REGISTRATION, isRegistration)
                }
            }
    }
}
