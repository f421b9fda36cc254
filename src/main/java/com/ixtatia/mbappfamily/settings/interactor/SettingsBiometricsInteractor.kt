/*
 * Declares how biometrics are turned on and off after a PIN check. Validation reports through a
 * callback that hears when checking starts and ends, and separately about unmet biometric
 * preconditions or an already active setup. The sealed result separates accepted, wrong and
 * blocked PINs from other failures.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.biometric.BiometricPreconditionError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface SettingsBiometricsInteractor {

    sealed class PinValidationResult {
        class Success(val pin: String) : PinValidationResult()
        class InvalidPin(val pin: String) : PinValidationResult()
        object PinBlocked : PinValidationResult()
        /**
         * The error is nullable, so this case can carry no response detail.
         */
        class UnknownError(val error: ResponseError<out RequestError>?) : PinValidationResult()
    }

    interface BiometricsCallback {
        fun onPinValidationStarted()
        fun onPinValidationFinished(result: PinValidationResult)
        fun onBiometricsPreconditionError(error: BiometricPreconditionError)
        fun onAlreadyActivated()
    }

    fun validatePinForBiometricsActivation(pin: String, callback: BiometricsCallback)

    fun biometricsRegistered(pin: String)

    fun disableBiometrics()

    val preconditionsError: BiometricPreconditionError?

    val biometricsEnabled: Boolean

    val biometricsSupported: Boolean
}
