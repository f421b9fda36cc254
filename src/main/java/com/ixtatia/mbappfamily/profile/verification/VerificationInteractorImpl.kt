/*
 * Sends a verification transaction or confirmation to the verification service after first
 * obtaining an access token. Both methods follow the same path: request a token, call the service
 * with it, then complete a fresh task with Unit on success or fail it with the error from either
 * the token request or the service call. The caller gets the task's future straight away and sees
 * the outcome only through it.
 */
package com.ixtatia.mbappfamily.profile.verification

import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class VerificationInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val service: VerificationService,
) : VerificationInteractor {

    override fun sendTransaction(transaction: VerificationTransaction):
        FutureTask<Unit, ResponseError<out RequestError>> {
        // A new task is made per call, and its future is returned before the token arrives.
        val task = TaskObject<Unit, ResponseError<out RequestError>>()

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                service.sendTransaction(token, transaction).onComplete {
                    task.complete(Unit)
                }.onFailure { e -> task.fail(e) }
            }

            // The token error may be null and is passed to fail unchanged.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                task.fail(error)
            }
        })

        return task.futureTask()
    }

    override fun sendConfirmation(confirmation: VerificationConfirmation):
        FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                service.sendConfirmation(token, confirmation).onComplete {
                    task.complete(Unit)
                }.onFailure { e -> task.fail(e) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                task.fail(error)
            }
        })

        return task.futureTask()
    }
}
