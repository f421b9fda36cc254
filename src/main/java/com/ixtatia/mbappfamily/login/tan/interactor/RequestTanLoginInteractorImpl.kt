/*
 * Requests a login TAN by asking the user service to send one for the user name and the current
 * country code, then wraps the result in a task of its own. The LoginUser that comes back is only
 * logged, so callers learn only about success, or get the same error after it is logged.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class RequestTanLoginInteractorImpl(
    private val userService: UserService,
    private val countryCodeProvider: () -> String
) : RequestTanInteractor {

    override fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>> {
        // The task is returned at once, and the user service's callbacks settle it later.
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        userService.sendTan(userName, countryCodeProvider()).onComplete { it: LoginUser ->
            MBLoggerKit.d("Requested TAN. user = $it")
            task.complete(Unit)
        }
            .onFailure { error ->
                MBLoggerKit.re("Failed to request TAN.", error).run {
                    task.fail(error)
                }
            }
        return task.futureTask()
    }

}
