/*
 * Serves PIN requests by biometric authentication, falling back to a PIN entry dialog, and offers
 * to turn biometrics on once a PIN is known. The request being served is held in pinRequest: it is
 * set before a dialog or biometric prompt opens, BiometricCallback confirms or cancels it, and
 * clearPinRequest drops it. Every dialog and prompt is built on the activity supplied by
 * withFragmentActivity, so nothing is shown without one. The top-level lastBlockedTime is shared
 * by all instances and keeps canProvideBiometrics false for BIOMETRIC_BLOCKED_TIME_S seconds after
 * a block.
 */
package com.ixtatia.mbappfamily.biometric

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.BasePinProvider
import com.ixtatia.mbappfamily.biometric.auth.BiometricAuthenticator
import com.ixtatia.mbappfamily.biometric.auth.BiometricDialogConfig
import com.ixtatia.mbappfamily.biometric.pincache.PinCache
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbcarkit.business.PinRequest
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBPinDialogFragment
import java.util.concurrent.TimeUnit

/**
 * Cool-down in seconds after a biometric block, checked in isUnblocked.
 */
private const val BIOMETRIC_BLOCKED_TIME_S = 30L

// Time of the last biometric blocking, based on SystemClock.elapsedRealtime()
private var lastBlockedTime: Long = 0L

/**
 * A biometric implementation for pin request handling.
 * Dialogs and the biometric authentication require a [FragmentActivity].
 */
class BiometricPinProvider(
    app: Application,
    authenticator: BiometricAuthenticator,
    pinCache: PinCache,
    userSettings: UserSettings,
    next: BasePinProvider?
) : BaseBiometricPinProvider(authenticator, userSettings, pinCache, next) {

    /**
     * Request awaiting a PIN; dialog buttons and BiometricCallback call confirmPin or cancel on
     * it, so it must be set before they run.
     */
    private var pinRequest: PinRequest? = null

    init {
        initCallbacks(app)
    }

    override fun doBiometricAuthentication(pinRequest: PinRequest, pin: String) {
        MBLoggerKit.d("doBiometricAuthentication for PinRequest")
        // Stored before authenticate so the callback can confirm this request; persistPinOnSucceed
        // is false because the PIN is already supplied.
        this.pinRequest = pinRequest
        authenticate(pin, persistPinOnSucceed = false)
    }

    override fun showProvidePinPrompt(pinRequest: PinRequest) {
        MBLoggerKit.d("showProvidePinPrompt for PinRequest")
        withFragmentActivity { val activity = this
            // Set inside the block, so the request is stored only when an activity is available to
            // show the dialog.
            this@BiometricPinProvider.pinRequest = pinRequest
            showPinDialog(activity)
        }
    }

    override fun promptForBiometrics(pin: String) {
        withFragmentActivity { val activity = this
            val builder = MBDialogFragment.Builder()
                .withTitle(activity.getString(R.string.biometrics_id_prompt_title))
                .withMessage(activity.getString(R.string.biometrics_activation_prompt_message))
                .withPositiveButton(activity.getString(R.string.general_yes)) { authenticate(pin, persistPinOnSucceed = true) }
                .withNegativeButton(activity.getString(R.string.general_no)) { this@BiometricPinProvider.biometricsDisabled() }
            val dialog = builder.build()
            // The dialog is shown only while the fragment manager has not saved its state;
            // otherwise it is dropped without asking.
            dialog.takeIf { !activity.supportFragmentManager.isStateSaved }
                ?.show(activity.supportFragmentManager, null)
        }
    }

    override fun promptForInvalidPin(attempts: Int) {
        withFragmentActivity { val activity = this
            val dialog = MBDialogFragment.Builder()
                .withTitle(activity.getString(R.string.biometrics_id_prompt_title))
                .withMessage(activity.getString(R.string.biometrics_pin_invalid))
                .withPositiveButton(activity.getString(R.string.general_ok)) { showPinDialog(activity) }
                .withNegativeButton(activity.getString(R.string.general_cancel)) {
                    // Declining after a wrong PIN cancels the request and turns biometrics off; OK
                    // reopens the PIN dialog for the same request.
                    pinRequest?.cancel("pin entry canceled by user")
                    clearPinRequest()
                    biometricsDisabled()
                }.build()
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    override fun promptForUserBlocked(attempts: Int, blockingTimeSeconds: Long) {
        withFragmentActivity { val activity = this
            val dialog = MBDialogFragment.Builder()
                .withTitle(activity.getString(R.string.general_error_title))
                .withMessage(String.format(activity.getString(R.string.command_error_blocked_ciam_id), attempts, getMinutesLeft(blockingTimeSeconds)))
                .withPositiveButton(activity.getString(R.string.general_ok)) { clearPinRequest() }
                .build()
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    override fun clearPinRequest() {
        pinRequest = null
    }

    override fun canProvideBiometrics(): Boolean =
        withActivity { val activity = this
            // Needs an activity, no precondition error and an expired cool-down; without an
            // activity withActivity yields null, which becomes false.
            biometricsPreconditionsError(activity) == null && isUnblocked()
        } ?: false

    // Biometrics stay unavailable for a while after they were blocked
    private fun isUnblocked(): Boolean {
        // Example: blocked at 100000 ms, now 125000 ms gives 25 s, so false; at 130000 ms it gives
        // 30 s, so true. toSeconds truncates, so 29999 ms counts as 29 s.
        return TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - lastBlockedTime) >= BIOMETRIC_BLOCKED_TIME_S
    }

    private fun authenticate(pin: String, persistPinOnSucceed: Boolean) {
        withFragmentActivity { val activity = this
            // A false result from startBiometricAuthentication opens the settings-changed dialog:
            // OK retries with the same PIN and flag, Cancel cancels the request and disables
            // biometrics.
            authenticator.startBiometricAuthentication(
                activity,
                biometricDialogConfig(activity), BiometricCallback(pin, persistPinOnSucceed)
            ).takeIf { !it }
                ?.also {
                    val dialog = MBDialogFragment.Builder()
                        .withTitle(activity.getString(R.string.biometrics_id_prompt_title))
                        .withMessage(activity.getString(R.string.biometrics_security_settings_changed))
                        .withPositiveButton(activity.getString(R.string.general_ok)) { authenticate(pin, persistPinOnSucceed) }
                        .withNegativeButton(activity.getString(R.string.general_cancel)) {
                            pinRequest?.cancel("pin entry canceled by user")
                            clearPinRequest()
                            biometricsDisabled()
                        }.build()
                    dialog.show(activity.supportFragmentManager, null)
                }
        }
    }

    private fun showPinDialog(activity: FragmentActivity) {
        val builder = MBPinDialogFragment.Builder().apply {
            withTitle(activity.getString(R.string.pin_popup_title))
            // The 4 fills the number placeholder in the description text.
            withMessage(String.format(activity.getString(R.string.pin_popup_description), 4))
            // A typed PIN is verified with persistPinOnSucceed true, so success stores it through
            // biometricsEnabled before confirming the request.
            withConfirmPinButton(activity.getString(R.string.pin_popup_send)) { authenticate(it, persistPinOnSucceed = true) }
            withCancelButton(activity.getString(R.string.pin_popup_cancel)) {
                // Cancelling PIN entry cancels the request but leaves the biometrics setting
                // untouched, unlike the other cancel buttons.
                pinRequest?.cancel("pin entry canceled by user")
                clearPinRequest()
            }
        }
        val dialog = builder.build()
        dialog.show(activity.supportFragmentManager, null)
    }

    private fun biometricDialogConfig(activity: Activity): BiometricDialogConfig =
        BiometricDialogConfig.Builder(
            activity.getString(R.string.biometrics_id_prompt_title),
            activity.getString(R.string.general_cancel)
        ).build()

    inner class BiometricCallback(private val pin: String, private val persistPinOnSucceed: Boolean) :
        SimpleBiometricCallback() {
        override fun onAuthenticationError(errString: String) {
            MBLoggerKit.e("onAuthenticationError: $errString")
            // The platform error text becomes the cancel reason passed to the request.
            pinRequest?.cancel(errString)
            clearPinRequest()
        }

        override fun onAuthenticationBlocked(permanent: Boolean) {
            MBLoggerKit.e("onAuthenticationBlocked, permanent = $permanent")
            pinRequest?.cancel("blocked due to too many false attempts (permanent = $permanent)")
            clearPinRequest()
            // Recorded for temporary and permanent blocks alike, starting the 30-second cool-down
            // checked by canProvideBiometrics.
            lastBlockedTime = SystemClock.elapsedRealtime()
        }

        override fun onAuthenticationSucceeded() {
            MBLoggerKit.d("onAuthenticationSucceeded")
            // The PIN is persisted before confirmPin so it is stored even though the request is
            // then completed.
            if (persistPinOnSucceed) biometricsEnabled(pin)
            pinRequest?.confirmPin(pin)
        }
    }

}
