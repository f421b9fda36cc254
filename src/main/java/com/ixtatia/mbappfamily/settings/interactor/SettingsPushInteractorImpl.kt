package com.ixtatia.mbappfamily.settings.interactor

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ixtatia.mbappfamily.preferences.push.PushSettings
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractor.PushEnabledResult
import com.ixtatia.mbappfamily.utils.extensions.tokenOrNull
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.token.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The push switch of the settings: turning pushes on registers the device's push token for the
 * user (when the system lets the app show notifications at all), turning them off removes the
 * registration; the choice is kept in [pushSettings] once the backend took it.
 */
class SettingsPushInteractorImpl(
    private val context: Context,
    private val pushSettings: PushSettings,
    private val tokenProvider: TokenProvider,
    private val pushSettingsHandler: PushSettingsHandler
) : SettingsPushInteractor {

    override val pushesEnabled: Boolean
        get() = pushSettings.pushEnabled.get()

    override suspend fun setPushesEnabledState(enabled: Boolean): Flow<PushEnabledResult> = flow {
        if (enabled && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            emit(PushEnabledResult.ShowSystemSettings)
            return@flow
        }
        emit(PushEnabledResult.Loading)
        val token = tokenProvider.tokenOrNull()
        if (token == null) {
            emit(PushEnabledResult.Error(null))
            return@flow
        }
        // Without a push token yet, turning pushes on only keeps the choice: the token is
        // registered when it arrives (PushRegistrationInteractorImpl).
        val fcmToken = pushSettings.fcmToken.get()
        val result = when {
            !enabled -> pushSettingsHandler.disablePushNotifications(token)
            fcmToken.isNullOrBlank() -> AsyncResult.Success(Unit)
            else -> pushSettingsHandler.enablePushNotifications(token, fcmToken)
        }
        when (result) {
            is AsyncResult.Success -> {
                pushSettings.pushEnabled.set(enabled)
                emit(PushEnabledResult.StateChanged)
            }
            is AsyncResult.Error -> emit(PushEnabledResult.Error(result.error))
        }
    }
}
