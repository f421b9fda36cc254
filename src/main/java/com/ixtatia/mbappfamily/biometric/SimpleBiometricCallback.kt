package com.ixtatia.mbappfamily.biometric

import com.ixtatia.mbappfamily.biometric.auth.BiometricCallback

/**
 * A [BiometricCallback] that ignores every outcome; subclasses override what they need.
 */
open class SimpleBiometricCallback : BiometricCallback {
    override fun onAuthenticationError(errString: String) {}

    override fun onAuthenticationBlocked(permanent: Boolean) {}

    override fun onAuthenticationSucceeded() {}
}
