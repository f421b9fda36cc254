/*
 * Passes each push registration call straight to the notifications service and returns its result
 * unchanged.
 */
package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Registers the device's push token for the signed-in user, or removes the registration.
 */
class PushSettingsHandler(private val notificationsService: NotificationsService) {

    /**
     * Needs both the user's jwt and the device's push token.
     */
    suspend fun enablePushNotifications(jwt: String, pushToken: String): AsyncResult<Unit, ResponseError<out RequestError>> =
        notificationsService.registerForNotifications(jwt, pushToken)

    /**
     * Needs only the user's token: removes the registration for that user.
     */
    suspend fun disablePushNotifications(jwt: String): AsyncResult<Unit, ResponseError<out RequestError>> =
        notificationsService.unregisterFromNotifications(jwt)

    /**
     * Needs no user token, only the device's push token.
     */
    suspend fun disablePushNotificationsForDevice(pushToken: String): AsyncResult<Unit, ResponseError<out RequestError>> =
        notificationsService.unregisterDeviceFromNotifications(pushToken)
}
