/*
 * Stand-in for the user management API of the MBCarKit car backend (outside code, no source
 * here): the user's profile data exchange setting, held in memory.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.vehicleusers.NormalizedProfileControl
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class UserManagementService internal constructor() {

    @Volatile
    private var normalizedProfileControl = NormalizedProfileControl(false)

    /** The setting (off until the user turns it on). Fails with 401 without a token. */
    fun fetchNormalizedProfileControl(token: String): FutureTask<NormalizedProfileControl, ResponseError<out RequestError>> {
        val task = TaskObject<NormalizedProfileControl, ResponseError<out RequestError>>()
        if (token.isBlank()) task.fail(ResponseError.httpError(401, "No access token")) else task.complete(normalizedProfileControl)
        return task.futureTask()
    }

    /** Turns the exchange on or off. Fails with 401 without a token. */
    fun configureNormalizedProfileControl(token: String, enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            normalizedProfileControl = NormalizedProfileControl(enabled)
            task.complete(Unit)
        }
        return task.futureTask()
    }

    internal fun clear() {
        normalizedProfileControl = NormalizedProfileControl(false)
    }
}
