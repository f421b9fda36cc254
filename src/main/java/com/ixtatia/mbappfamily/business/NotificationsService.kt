/*
 * Declares suspend calls that register for notifications with a token and a device token, or
 * unregister by either one. Each call returns an AsyncResult typed with Unit and ResponseError.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface NotificationsService {
    /**
     * Registration needs both tokens, while each unregister call takes only one.
     */
    suspend fun registerForNotifications(token: String, deviceToken: String): AsyncResult<Unit, ResponseError<out RequestError>>
    suspend fun unregisterFromNotifications(token: String): AsyncResult<Unit, ResponseError<out RequestError>>
    suspend fun unregisterDeviceFromNotifications(deviceToken: String): AsyncResult<Unit, ResponseError<out RequestError>>
}
