/*
 * Turns the stored push flag on at login and, when asked, has the settings handler stop pushes for
 * this device's token.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.preferences.push.PushSettings
import com.ixtatia.mbappfamily.settings.SettingsManager

/**
 * Interaction logic related to push in login module.
 */
internal class LoginPushInteractorImpl(
    private val pushSettings: PushSettings,
    private val settingsManager: SettingsManager,
) : LoginPushInteractor {

    override fun enablePushSettings() {
        pushSettings.pushEnabled.set(true)
    }

    override suspend fun unregisterDeviceFromPushes() {
        // Does nothing when no FCM token is stored or the token is blank; otherwise the token is
        // passed to the handler.
        pushSettings.fcmToken.get()?.takeIf { token -> token.isNotBlank() }?.run {
            settingsManager.pushSettingsHandler().disablePushNotificationsForDevice(this)
        }
    }
}
