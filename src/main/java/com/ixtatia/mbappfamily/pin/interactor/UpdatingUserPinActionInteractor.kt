package com.ixtatia.mbappfamily.pin.interactor

import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbingresskit.login.UserPinService
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * Sets, changes and resets the PIN at the user-PIN service, then loads the user again, so that the
 * cached user (which the PIN popups read) knows the new PIN status.
 */
class UpdatingUserPinActionInteractor(
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val userPinService: UserPinService
) : UserPinActionInteractor {

    override fun setPin(pin: String): FutureTask<Unit, ResponseError<out RequestError>?> =
        updating { token -> userPinService.setPin(token, pin) }

    override fun changePin(currentPin: String, newPin: String): FutureTask<Unit, ResponseError<out RequestError>?> =
        updating { token -> userPinService.changePin(token, currentPin, newPin) }

    override fun resetPin(): FutureTask<Unit, ResponseError<out RequestError>?> =
        updating { token -> userPinService.resetPin(token) }

    /**
     * Runs [update]; once it succeeded the user is loaded again. The task completes after that
     * load, whether or not it worked: the PIN was updated either way.
     */
    private fun updating(update: (token: String) -> FutureTask<Unit, ResponseError<out RequestError>>): FutureTask<Unit, ResponseError<out RequestError>?> {
        val task = TaskObject<Unit, ResponseError<out RequestError>?>()
        tokenProvider.executeOrResponseError { token ->
            update(token).onComplete {
                userService.loadUser(token)
                    .onComplete { user -> UserTask.cachedResult = UserTaskResult(user) }
                    .onAlways { _, _, _ -> task.complete(Unit) }
            }
        }.onFailure { task.fail(it) }
        return task.futureTask()
    }
}
