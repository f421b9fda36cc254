package com.ixtatia.mbappfamily.biometric

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager

/**
 * Whether this device can authenticate the user by biometrics: a sensor with an enrolled
 * biometric, and a secure lock screen.
 *
 * Provisional (H-pin, for the PIN event handlers); the biometrics part's version wins.
 */
fun Context.biometricsPreconditionsFulfilled(): Boolean =
    (getSystemService(Context.BIOMETRIC_SERVICE) as? BiometricManager)
        ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS &&
        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure == true
