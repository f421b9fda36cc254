package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.biometric.pincache.PinCache
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbingresskit.login.BiometricsService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Biometrics of the user's PIN: checked and switched off at the backend, kept on the device in
 * [userSettings] and the [pinCache].
 */
class BiometricsSettingsHandler(
    private val userSettings: UserSettings,
    private val pinCache: PinCache,
    private val biometricsService: BiometricsService
) {

    /**
     * True when [pin] is the user's PIN (the backend then has biometrics on for the user).
     */
    fun validatePinInput(token: String, pin: String): FutureTask<Boolean, ResponseError<out RequestError>> =
        biometricsService.enableBiometrics(token, pin)

    fun disableBiometrics(token: String): FutureTask<Unit, ResponseError<out RequestError>> =
        biometricsService.disableBiometrics(token)

    fun biometricsEnabled(pin: String) {
        pinCache.pin = pin
        userSettings.pinBiometricsEnabled.set(true)
    }

    fun biometricsDisabled() {
        pinCache.clear()
        userSettings.pinBiometricsEnabled.set(false)
    }
}
