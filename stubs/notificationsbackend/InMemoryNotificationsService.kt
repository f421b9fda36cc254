/*
 * Stand-in for the SDK's notification backend (outside code, no source here), behind the SDK's
 * NotificationsService: it keeps the device push tokens registered for each signed-in user in
 * memory. A token that the sign-in stand-in did not hand out fails with 401.
 */
package notificationsbackend

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

object InMemoryNotificationsService : NotificationsService {

    private val deviceTokens = HashMap<String, MutableSet<String>>()

    override suspend fun registerForNotifications(token: String, deviceToken: String): AsyncResult<Unit, ResponseError<out RequestError>> =
        forUser(token) { userId -> deviceTokens.getOrPut(userId) { LinkedHashSet() }.add(deviceToken) }

    override suspend fun unregisterFromNotifications(token: String): AsyncResult<Unit, ResponseError<out RequestError>> =
        forUser(token) { userId -> deviceTokens.remove(userId) }

    override suspend fun unregisterDeviceFromNotifications(deviceToken: String): AsyncResult<Unit, ResponseError<out RequestError>> {
        synchronized(this) { deviceTokens.values.forEach { it.remove(deviceToken) } }
        return AsyncResult.Success(Unit)
    }

    /**
     * The device tokens registered for the user [userId].
     */
    @Synchronized
    fun deviceTokens(userId: String): Set<String> = deviceTokens[userId].orEmpty().toSet()

    private fun forUser(token: String, change: (String) -> Unit): AsyncResult<Unit, ResponseError<out RequestError>> {
        val user = MBIngressKit.userForToken(token) ?: return AsyncResult.Error(ResponseError.httpError(401, "Invalid access token"))
        synchronized(this) { change(user.ciamId) }
        return AsyncResult.Success(Unit)
    }
}
