/*
 * Requests a TAN for a user name. The returned task completes with Unit or fails with a response
 * error.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface RequestTanInteractor {
    fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>>
}
