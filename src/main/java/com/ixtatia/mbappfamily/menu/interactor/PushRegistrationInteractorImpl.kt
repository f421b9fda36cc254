package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.preferences.push.PushSettings
import com.ixtatia.mbappfamily.push.model.areNotificationsEnabledOnAppSettings
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.tokenOrNull
import com.ixtatia.mbappfamily.utils.extensions.valueFlow
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * [PushRegistrationInteractor] implementation, therefore providing implementation for the [handlePushRegistration] function.
 * This class internally collects the FCM token flow and registers for pushes on every new token.
 */
class PushRegistrationInteractorImpl(
    private val pushSettings: PushSettings,
    private val appId: String?,
    private val tokenProvider: TokenProvider,
    private val pushSettingsHandler: PushSettingsHandler
) : PushRegistrationInteractor {

    private var fcmTokenFlow: Flow<String?>? = null

    /**
     * Collects the [PushSettings.fcmToken] on the default dispatcher and registers for pushes
     * with the latest token, unless a collection was already started.
     */
    override suspend fun handlePushRegistration() {
        // The guard keeps a second call from starting another collection while a stored flow
        // exists.
        if (fcmTokenFlow == null) {
            withContext(Dispatchers.Default) {

                // Take latest token from the push settings.
                val flow = pushSettings.fcmToken.valueFlow()
                fcmTokenFlow = flow
                // collectLatest cancels a registration still running for an older token when a
                // newer one arrives, and suspends until the flow completes; the flow is stored
                // before collection starts and cleared when the collection ends.
                try {
                    flow.collectLatest { fcmToken ->
                        registerIfEligible(fcmToken.orEmpty())
                    }
                } finally {
                    if (fcmTokenFlow === flow) fcmTokenFlow = null
                }
            }
        }
    }

    override fun destroy() {
        // Only clears the stored reference, so the next handlePushRegistration call starts a new
        // collection.
        fcmTokenFlow = null
    }

    /**
     * Registers for pushes only if all requirements are fulfilled.
     */
    internal suspend fun registerIfEligible(fcmToken: String) {
        if (eligibleForPushes(fcmToken)) {
            registerPushes(fcmToken)
        }
    }

    /**
     * Checks if all requirements for push registration are fulfilled.
     *  - Notifications enabled in app settings
     *  - FCM token not blank
     *  - appId set
     */
    private fun eligibleForPushes(fcmToken: String): Boolean {
        // A blank token or a missing appId skips registration without logging anything.
        return areNotificationsEnabledOnAppSettings() &&
                !fcmToken.isBlank() &&
                !appId.isNullOrBlank()
    }

    /**
     * Coroutine based push notification registration. Returns null if no access token is available.
     */
    internal suspend fun registerPushes(
        pushToken: String
    ): AsyncResult<Unit, ResponseError<out RequestError>>? =
        tokenProvider.tokenOrNull()?.let { token ->
            pushSettingsHandler.enablePushNotifications(
                token,
                pushToken
            ).apply {
                // apply returns the call's result unchanged to the caller; the logging here is
                // only a side effect.
                if (this is AsyncResult.Success) {
                    MBLoggerKit.d("Registered for push notifications.")
                } else if (this is AsyncResult.Error) {
                    MBLoggerKit.re("Registering for push notifications failed.", error)
                }
            }
        }
}
