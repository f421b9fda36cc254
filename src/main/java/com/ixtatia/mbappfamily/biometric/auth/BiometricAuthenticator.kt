/*
 * Checks that weak biometrics can authenticate, then shows a BiometricPrompt on the given activity
 * and maps the prompt's outcome onto a BiometricCallback. A temporary lockout becomes
 * onAuthenticationBlocked(false) and a permanent one onAuthenticationBlocked(true). Any other
 * error passes on its message, and a success passes on nothing from the result. The check and the
 * prompt use the same authenticator set.
 */
package com.ixtatia.mbappfamily.biometric.auth

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Shows the system's biometric prompt (androidx.biometric) and reports its outcome.
 */
class BiometricAuthenticator {

    /**
     * Returns false, and shows nothing, when biometrics can no longer be used on the device (e.g.
     * the enrolled biometrics were removed).
     */
    fun startBiometricAuthentication(
        activity: FragmentActivity,
        config: BiometricDialogConfig,
        callback: BiometricCallback
    ): Boolean {
        // Any status but success, such as none enrolled or no hardware, returns false before a
        // prompt is built.
        if (BiometricManager.from(activity).canAuthenticate(AUTHENTICATORS) != BiometricManager.BIOMETRIC_SUCCESS) {
            return false
        }
        // The prompt's callbacks run on the main executor, so the caller's callback is invoked on
        // the main thread.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT -> callback.onAuthenticationBlocked(false)
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> callback.onAuthenticationBlocked(true)
                    else -> callback.onAuthenticationError(errString.toString())
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                callback.onAuthenticationSucceeded()
            }
        })
        // PromptInfo requires negative button text when device credentials are not among the
        // allowed authenticators, so an empty config text makes build throw.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(config.title)
                .setNegativeButtonText(config.negativeButtonText)
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build()
        )
        return true
    }

    private companion object {
        const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK
    }
}
