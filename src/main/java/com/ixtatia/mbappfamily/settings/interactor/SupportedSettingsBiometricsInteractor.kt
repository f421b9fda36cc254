/*
 * Decides whether biometrics can be activated and asks the backend to check the user's pin before
 * activation. validatePinForBiometricsActivation first checks the stored enabled flag, then the
 * device preconditions. Only then does it request a token and ask BiometricsSettingsHandler to
 * validate the pin. The outcome reaches the caller as one PinValidationResult through the
 * callback. A Success result carries the checked pin, which can then be passed to
 * biometricsRegistered. disableBiometrics turns biometrics off locally at once and sends the
 * backend disable request separately.
 */
package com.ixtatia.mbappfamily.settings.interactor

import android.content.Context
import com.ixtatia.mbappfamily.biometric.BiometricPreconditionError
import com.ixtatia.mbappfamily.biometric.biometricsPreconditionsError
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.settings.BiometricsSettingsHandler
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

/**
 * Handles biometrics validation and registration when biometrics scanner is supported by system.
 */
class SupportedSettingsBiometricsInteractor(
        private val context: Context,
        private val tokenProvider: TokenProvider,
        private val userSettings: UserSettings,
        private val biometricsSettingsHandler: BiometricsSettingsHandler
) : SettingsBiometricsInteractor {

    /**
     * Fixed at true; device-level problems such as a missing sensor are reported through
     * preconditionsError instead.
     */
    override val biometricsSupported: Boolean
        get() = true

    /**
     * Read from user settings on every access, so each check in this class sees the currently
     * stored flag.
     */
    override val biometricsEnabled
        get() = userSettings.pinBiometricsEnabled.get()

    /**
     * Recomputed from the context on every access; null means no precondition blocks activation.
     */
    override val preconditionsError: BiometricPreconditionError?
        get() = context.biometricsPreconditionsError()

    /**
     * Starts pin validation for biometrics activation process.
     */
    override fun validatePinForBiometricsActivation(pin: String, callback: SettingsBiometricsInteractor.BiometricsCallback) {
        // This check comes before the precondition check, so an already enabled user gets
        // onAlreadyActivated even if a precondition would now fail.
        if (biometricsEnabled) {
            callback.onAlreadyActivated()
            return
        }

        // The error is read once into a local so the value tested and the value reported are the
        // same.
        val precondition = preconditionsError
        precondition?.let { error ->
            callback.onBiometricsPreconditionError(error)
            // This returns from validatePinForBiometricsActivation itself, not just from the let
            // block, so validatePin is skipped.
            return
        }

        // Reached only when biometrics is not yet enabled and there is no precondition error.
        validatePin(pin, callback)
    }

    /**
     * Notifies the internal system that biometrics is enabled.
     *
     * @param pin pin verified
     */
    override fun biometricsRegistered(pin: String) {
        // Only passes the pin to the handler; no token or backend call is made here.
        biometricsSettingsHandler.biometricsEnabled(pin)
    }

    /**
     * Disables biometrics on backend side and locally.
     */
    override fun disableBiometrics() {
        // When biometrics is already off, no token is requested and no local change is made.
        if (!biometricsEnabled)
            return

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // The backend result is only logged; it does not change local state or notify
                // anyone.
                biometricsSettingsHandler.disableBiometrics(token)
                        .onComplete { MBLoggerKit.i("Disabled biometrics on backend side.") }
                        .onFailure { e -> MBLoggerKit.re("Failed to disable biometrics on backend side.", e) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.re("Failed to refresh token.", error)
            }
        })

        // This runs right after the token request is issued, without waiting for its outcome, so
        // local disabling happens even if the token or backend call fails.
        biometricsSettingsHandler.biometricsDisabled()
    }

    /**
     * Validates the pin with the backend.
     */
    private fun validatePin(pin: String, callback: SettingsBiometricsInteractor.BiometricsCallback) {
        // Sent before the token request, so the caller is told validation has started before any
        // finished result.
        callback.onPinValidationStarted()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // A true result maps to Success and false maps to InvalidPin; both carry the
                // entered pin.
                biometricsSettingsHandler.validatePinInput(token, pin)
                        .onComplete { isPinValid ->
                            if (isPinValid)
                                notifySuccess(callback, pin)
                            else
                                notifyInvalidPin(callback, pin)
                        }
                        .onFailure { e ->
                            if (e?.requestError is HttpError.TooManyRequests) {
                                // HTTP too-many-requests is treated as the user being blocked, and
                                // the result is PinBlocked with no error details.
                                MBLoggerKit.e("User is blocked.")
                                notifyPinBlocked(callback)
                            } else {
                                // Any other failure, including a null error, is forwarded inside
                                // UnknownError.
                                MBLoggerKit.re("Unknown error while validating pin.", e)
                                notifyUnknownError(callback, e)
                            }
                        }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.re("Failed to refresh token.", error)
                // A failed token request ends the validation the same way as an unknown backend
                // error.
                notifyUnknownError(callback, error)
            }
        })
    }

    /**
     * Notifies successful pin validation.
     */
    private fun notifySuccess(callback: SettingsBiometricsInteractor.BiometricsCallback, pin: String) {
        callback.onPinValidationFinished(SettingsBiometricsInteractor.PinValidationResult.Success(pin))
    }

    /**
     * Notifies the user has entered invalid pin.
     */
    private fun notifyInvalidPin(callback: SettingsBiometricsInteractor.BiometricsCallback, pin: String) {
        callback.onPinValidationFinished(SettingsBiometricsInteractor.PinValidationResult.InvalidPin(pin))
    }

    /**
     * Notifies user is blocked to input pin.
     */
    private fun notifyPinBlocked(callback: SettingsBiometricsInteractor.BiometricsCallback) {
        callback.onPinValidationFinished(SettingsBiometricsInteractor.PinValidationResult.PinBlocked)
    }

    /**
     * Notifies unknown error.
     */
    private fun notifyUnknownError(callback: SettingsBiometricsInteractor.BiometricsCallback, error: ResponseError<out RequestError>?) {
        callback.onPinValidationFinished(SettingsBiometricsInteractor.PinValidationResult.UnknownError(error))
    }

}
