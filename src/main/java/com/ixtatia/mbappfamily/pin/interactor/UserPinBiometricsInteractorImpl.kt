/*
 * Backs the biometrics interactor with two user settings and the biometrics settings handler.
 * Answering the prompt sets promptedForBiometrics. Enabling first has the handler validate the PIN
 * with a token from the token provider. A PIN change re-registers biometrics only when
 * pinBiometricsEnabled is already true.
 */
package com.ixtatia.mbappfamily.pin.interactor

import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.settings.BiometricsSettingsHandler
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.token.TokenProvider

class UserPinBiometricsInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val biometricsSettingsHandler: BiometricsSettingsHandler,
    private val userSettings: UserSettings
) : UserPinBiometricsInteractor {

    override fun biometricsPromptAnswered() {
        userSettings.promptedForBiometrics.set(true)
    }

    /**
     * Nothing is reported back: a false validation leaves biometrics off silently, and failures
     * are only logged.
     */
    override fun enableBiometrics(pin: String) {
        tokenProvider.executeOrResponseError { token -> biometricsSettingsHandler.validatePinInput(token, pin) }
            .onComplete { valid -> if (valid) biometricsSettingsHandler.biometricsEnabled(pin) }
            .onFailure { MBLoggerKit.re("Failed to enable biometrics.", it) }
    }

    override fun pinChanged(pin: String) {
        if (userSettings.pinBiometricsEnabled.get()) {
            biometricsSettingsHandler.biometricsEnabled(pin)
        }
    }
}
