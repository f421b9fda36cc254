package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.biometric.BiometricPreconditionError

/**
 * Handles biometrics activation when the device doesn't support biometrics.
 */
class UnsupportedSettingsBiometricsInteractor : SettingsBiometricsInteractor {

    /**
     * This same error is returned by preconditionsError and passed to
     * validatePinForBiometricsActivation, so callers always see one reason.
     */
    private val errorNoSensor = BiometricPreconditionError.NO_FINGERPRINT_SENSOR

    override val biometricsEnabled: Boolean
        get() = false

    override val biometricsSupported: Boolean
        get() = false

    override val preconditionsError: BiometricPreconditionError?
        get() = errorNoSensor

    /**
     * Triggers error callback as biometrics is not supported.
     */
    override fun validatePinForBiometricsActivation(pin: String, callback: SettingsBiometricsInteractor.BiometricsCallback) {
        // Pin validation never starts here, so onPinValidationStarted and onPinValidationFinished
        // are never called.
        callback.onBiometricsPreconditionError(errorNoSensor)
    }

    /**
     * Does nothing as biometrics is not supported.
     */
    override fun biometricsRegistered(pin: String) {}

    /**
     * Does nothing as biometrics is not supported.
     */
    override fun disableBiometrics() {}
}
