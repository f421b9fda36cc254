package com.ixtatia.mbappfamily.biometric

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Why biometrics can't be used on this device.
 */
enum class BiometricPreconditionError {
    /** The device has no biometric sensor, or it can't be used. */
    NO_FINGERPRINT_SENSOR,

    /** No biometric (fingerprint) is enrolled on the device. */
    NO_FINGERPRINTS_ENROLLED,

    /** The device has no secure lock screen. */
    NO_SECURE_LOCK_SCREEN
}

/**
 * The first precondition for biometrics that this device doesn't meet; null when it meets all.
 */
fun Context.biometricsPreconditionsError(): BiometricPreconditionError? {
    return when (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
        BiometricManager.BIOMETRIC_SUCCESS -> {
            val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            if (keyguard?.isDeviceSecure == true) null else BiometricPreconditionError.NO_SECURE_LOCK_SCREEN
        }
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricPreconditionError.NO_FINGERPRINTS_ENROLLED
        else -> BiometricPreconditionError.NO_FINGERPRINT_SENSOR
    }
}

fun Context.biometricsPreconditionsFulfilled(): Boolean = biometricsPreconditionsError() == null
