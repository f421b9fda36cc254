/*
 * Asks for a TAN to be sent for a user name: a token is fetched first, then a mobile-phone
 * verification transaction is sent with it. Both steps settle the same task, and the caller gets
 * its future back right away and learns the outcome through it.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

internal class RequestTanVerificationInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val verificationService: VerificationService
) : RequestTanInteractor {

    /**
     * The future completes with Unit once the transaction is sent, or fails with the token error
     * or the send failure.
     */
    override fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {

            override fun onTokenReceived(token: String) {
                // The user name is the verification target, typed as a mobile phone number.
                val verificationTransaction =
                    VerificationTransaction(VerificationType.MOBILE_PHONE_NUMBER, userName)
                verificationService.sendTransaction(token, verificationTransaction)
                    .onComplete { task.complete(Unit) }
                    .onFailure { failure -> task.fail(failure) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                // The error may be null and is handed to the task as it is.
                task.fail(error)
            }
        })

        return task.futureTask()
    }

}
