package com.ixtatia.mbappfamily.biometric

import android.content.Context
import com.ixtatia.mbappfamily.app.BasePinProvider
import com.ixtatia.mbappfamily.biometric.auth.BiometricAuthenticator
import com.ixtatia.mbappfamily.biometric.pincache.PinCache
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbcarkit.business.PinRequest

/**
 * A pin provider that answers PIN requests with biometrics: while the user has biometrics on and
 * they can be used, a request is answered with the cached PIN after a biometric authentication
 * (or, with no PIN cached, with a PIN prompt); otherwise the [next] provider takes it, and once a
 * PIN it asked for is accepted, the user is offered biometrics (once).
 */
abstract class BaseBiometricPinProvider(
    protected val authenticator: BiometricAuthenticator,
    private val userSettings: UserSettings,
    private val pinCache: PinCache,
    next: BasePinProvider?
) : BasePinProvider(next) {

    abstract fun doBiometricAuthentication(pinRequest: PinRequest, pin: String)

    abstract fun showProvidePinPrompt(pinRequest: PinRequest)

    abstract fun promptForBiometrics(pin: String)

    abstract fun promptForInvalidPin(attempts: Int)

    abstract fun promptForUserBlocked(attempts: Int, blockingTimeSeconds: Long)

    abstract fun clearPinRequest()

    abstract fun canProvideBiometrics(): Boolean

    override fun isEligibleForPinRequests(): Boolean =
        userSettings.pinBiometricsEnabled.get() && canProvideBiometrics()

    override fun doRequestPin(pinRequest: PinRequest) {
        val pin = pinCache.pin
        if (pin != null) {
            doBiometricAuthentication(pinRequest, pin)
        } else {
            showProvidePinPrompt(pinRequest)
        }
    }

    override fun handlePinAccepted(pin: String): Boolean {
        if (isEligibleForPinRequests()) {
            clearPinRequest()
            return true
        }
        if (!userSettings.promptedForBiometrics.get() && canProvideBiometrics()) {
            userSettings.promptedForBiometrics.set(true)
            promptForBiometrics(pin)
        }
        return super.handlePinAccepted(pin)
    }

    override fun handlePinInvalid(pin: String, attempts: Int): Boolean {
        if (!isEligibleForPinRequests()) return super.handlePinInvalid(pin, attempts)
        // The cached PIN is no longer the user's PIN (changed elsewhere).
        pinCache.clear()
        promptForInvalidPin(attempts)
        return true
    }

    override fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean {
        if (!isEligibleForPinRequests()) return super.handleUserBlocked(pin, attempts, blockingTimeSeconds)
        promptForUserBlocked(attempts, blockingTimeSeconds)
        return true
    }

    /**
     * Biometrics stand in for [pin] from now on.
     */
    protected fun biometricsEnabled(pin: String) {
        pinCache.pin = pin
        userSettings.pinBiometricsEnabled.set(true)
    }

    protected fun biometricsDisabled() {
        pinCache.clear()
        userSettings.pinBiometricsEnabled.set(false)
    }

    protected fun biometricsPreconditionsError(context: Context): BiometricPreconditionError? =
        context.biometricsPreconditionsError()
}
