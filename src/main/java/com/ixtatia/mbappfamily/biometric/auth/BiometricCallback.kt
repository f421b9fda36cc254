package com.ixtatia.mbappfamily.biometric.auth

/**
 * The outcome of a biometric authentication.
 */
interface BiometricCallback {
    fun onAuthenticationError(errString: String)

    /** Too many failed attempts; [permanent] when only the device credential unlocks it again. */
    fun onAuthenticationBlocked(permanent: Boolean)

    fun onAuthenticationSucceeded()
}
