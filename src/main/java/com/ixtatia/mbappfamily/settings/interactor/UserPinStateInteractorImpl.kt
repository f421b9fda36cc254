/*
 * Finds out whether the user has a pin set by loading the user from the backend. The token is
 * obtained through executeOrResponseError. The user load is then bridged into a TaskObject, which
 * completes with the user's pinSet value or fails with the load error.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbappfamily.utils.extensions.pinSet
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * Default implementation of the [UserPinStateInteractor].
 */
class UserPinStateInteractorImpl(
        private val tokenProvider: TokenProvider,
        private val userService: UserService) : UserPinStateInteractor {

    /**
     * Validates if user has pin set by loading data from backend.
     */
    override fun checkUserPinState(): FutureTask<Boolean, ResponseError<out RequestError>?> {
        return tokenProvider.executeOrResponseError { token ->
            val task = TaskObject<Boolean, ResponseError<out RequestError>?>()
            // Load failures are passed to the task unchanged.
            userService.loadUser(token)
                    .onComplete { task.complete(it.pinSet) }
                    .onFailure { task.fail(it) }
            // The returned future settles only when one of the load callbacks above fires.
            task.futureTask()
        }
    }
}
