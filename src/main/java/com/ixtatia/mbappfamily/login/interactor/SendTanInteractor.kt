/*
 * Declares a suspending request that sends a TAN for a user and returns one of three outcomes.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface SendTanInteractor {
    suspend fun sendUserTanRequest(user: String): Result

    sealed class Result {
        class Login(val user: LoginUser) : Result()
        class Registration(val user: LoginUser) : Result()
        /**
         * The error may be null, so callers must handle an Error result that carries no
         * ResponseError.
         */
        class Error(val error: ResponseError<out RequestError>?) : Result()
    }
}
