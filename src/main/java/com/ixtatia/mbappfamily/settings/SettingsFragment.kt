/*
 * Shows the settings screen and turns the view model's one-off events into dialogs, activities and
 * the biometric prompt. Switching biometrics on runs requestPinEvent, the PIN dialog and
 * validatePinForBiometrics, then either invalidPinEvent with a retry or validPinEvent and the
 * system prompt, which ends in onBiometricsRegistered; every cancel, failure or unmet precondition
 * along the way reports onBiometricsCancelled. The user PIN screen is started for a result, and
 * its return, whatever the outcome, goes to onUserPinSet. The host activity must be an
 * MBAppFamilyActivity.
 */
package com.ixtatia.mbappfamily.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.biometric.BiometricPreconditionError
import com.ixtatia.mbappfamily.biometric.SimpleBiometricCallback
import com.ixtatia.mbappfamily.biometric.auth.BiometricAuthenticator
import com.ixtatia.mbappfamily.biometric.auth.BiometricDialogConfig
import com.ixtatia.mbappfamily.databinding.FragmentSettingsBinding
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.pin.interactor.UserValuePolicyPinValidator
import com.ixtatia.mbappfamily.units.UnitSettingsActivity
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBPinDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The settings screen of the drawer (see [SettingsViewModel]): the SDK's categories with the ones
 * the app adds through [MBAppFamilyActivity.onSettingsMenuOptions], and the logout.
 */
class SettingsFragment : Fragment() {

    /**
     * Scoped to this fragment; the factory needs requireContext, so the model may be first reached
     * only while the fragment is attached.
     */
    private val viewModel: SettingsViewModel by viewModels { SettingsViewModelFactory(requireContext()) }
    /**
     * One authenticator for the fragment's whole life.
     */
    private val authenticator = BiometricAuthenticator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingsBinding.inflate(inflater, container, false).apply {
            // Bindings follow the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            // Logout is left to the host activity.
            settingsLogout.setOnClickListener { (requireActivity() as MBAppFamilyActivity).logout() }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh handler on each view creation; the host adds its categories, and the list goes
        // to the view model.
        val handler = SettingsMenuHandler().also { (requireActivity() as MBAppFamilyActivity).onSettingsMenuOptions(it) }
        viewModel.createEntries(handler.categories)

        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
        viewModel.showPushSettingsEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // Opens the system notification settings of this app's package.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        })
        viewModel.biometricsPreconditionEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // Closing the dialog counts as a cancelled biometrics switch.
            showOkayDialog(getString(preconditionMessage(it))) { viewModel.onBiometricsCancelled() }
        })
        viewModel.requestPinEvent.observe(viewLifecycleOwner, LiveEventObserver { showPinDialog() })
        viewModel.invalidPinEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // OK shows the PIN dialog again; Cancel gives up the switch.
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.biometrics_id_prompt_title))
                .withMessage(getString(R.string.biometrics_pin_invalid))
                .withPositiveButton(getString(R.string.general_ok)) { showPinDialog() }
                .withNegativeButton(getString(R.string.general_cancel)) { viewModel.onBiometricsCancelled() }
                .build()
                .show(childFragmentManager, null)
        })
        viewModel.validPinEvent.observe(viewLifecycleOwner, LiveEventObserver { registerBiometrics(it) })
        viewModel.unitsClickEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(UnitSettingsActivity.getStartIntent(requireContext()))
        })
        viewModel.showUserPinEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // The result comes back to onActivityResult under REQUEST_USER_PIN.
            @Suppress("DEPRECATION")
            startActivityForResult(UserPinActivity.getStartIntent(requireContext(), it), REQUEST_USER_PIN)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Set, changed or left: a biometrics switch waiting for the PIN resolves to the stored state.
        if (requestCode == REQUEST_USER_PIN) viewModel.onUserPinSet()
    }

    private fun showPinDialog() {
        // The message takes the PIN length; the entered PIN goes to the view model for checking.
        MBPinDialogFragment.Builder()
            .withTitle(getString(R.string.pin_popup_title))
            .withMessage(String.format(getString(R.string.pin_popup_description), UserValuePolicyPinValidator.PIN_LENGTH))
            .withConfirmPinButton(getString(R.string.pin_popup_send)) { viewModel.validatePinForBiometrics(it) }
            .withCancelButton(getString(R.string.pin_popup_cancel)) { viewModel.onBiometricsCancelled() }
            .build()
            .show(childFragmentManager, null)
    }

    /**
     * The PIN was right: biometrics take over once the user passed the biometric prompt.
     */
    private fun registerBiometrics(pin: String) {
        // The prompt has only a title and a cancel label.
        val config = BiometricDialogConfig.Builder(
            getString(R.string.biometrics_id_prompt_title),
            getString(R.string.general_cancel)
        ).build()
        val started = authenticator.startBiometricAuthentication(requireActivity(), config, object : SimpleBiometricCallback() {
            // Only a passed prompt hands the validated PIN on; the error and blocked cases below
            // cancel instead.
            override fun onAuthenticationSucceeded() = viewModel.onBiometricsRegistered(pin)

            override fun onAuthenticationError(errString: String) = viewModel.onBiometricsCancelled()

            override fun onAuthenticationBlocked(permanent: Boolean) = viewModel.onBiometricsCancelled()
        })
        // When the prompt does not start, the user gets a message and the switch is cancelled.
        if (!started) {
            showOkayDialog(getString(R.string.biometrics_security_settings_changed)) { viewModel.onBiometricsCancelled() }
        }
    }

    /**
     * Exhaustive over the error enum; a new error needs its own message here.
     */
    private fun preconditionMessage(error: BiometricPreconditionError): Int = when (error) {
        BiometricPreconditionError.NO_FINGERPRINT_SENSOR -> R.string.settings_biometrics_error_no_sensor
        BiometricPreconditionError.NO_FINGERPRINTS_ENROLLED -> R.string.settings_biometrics_error_none_enrolled
        BiometricPreconditionError.NO_SECURE_LOCK_SCREEN -> R.string.settings_biometrics_error_no_lock_screen
    }

    companion object {
        /**
         * Compared only in onActivityResult.
         */
        private const val REQUEST_USER_PIN = 11

        /**
         * Takes no arguments; the fragment needs none.
         */
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
