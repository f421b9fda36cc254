/*
 * Declares a callback-based contract for checking a TAN the user entered, with separate outcomes
 * for success, a login failure and any other error.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Specifies Interactor for verifying a tan that an user has entered
 */
interface TanVerificationInteractor {
    fun verifyTan(credentials: UserCredentials, callback: Callback)

    interface Callback {
        fun onSuccess()
        fun onVerificationFailure(failure: LoginFailure)
        // The error is nullable, so handlers must cope with no detail.
        fun onUnknownError(error: ResponseError<out RequestError>?)
    }
}
