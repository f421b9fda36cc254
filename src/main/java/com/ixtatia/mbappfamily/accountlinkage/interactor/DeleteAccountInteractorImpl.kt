/*
 * Deletes one vendor account of a vehicle in two asynchronous steps: a token is requested first,
 * and the delete call is made only once the token arrives. The task is created up front and
 * returned at once. Whichever callback ends the chain completes or fails it, so callers attach
 * their handlers before anything has answered.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

/**
 * Unlinks the account at the backend; the task answers the linkage as disconnected.
 */
internal class DeleteAccountInteractorImpl(
    private val finOrVin: String,
    private val tokenProvider: TokenProvider,
    private val accountLinkageService: AccountLinkageService
) : DeleteAccountInteractor {

    /**
     * The returned task is completed later from the service's callbacks, never before this method
     * returns.
     */
    override fun deleteAccount(linkage: AccountLinkage): FutureTask<AccountLinkage, ResponseError<out RequestError>> {
        val task = TaskObject<AccountLinkage, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // The vendor id alone identifies the account. On success, the task answers a copy
                // of the passed linkage marked DISCONNECTED, not data read from the backend.
                accountLinkageService.deleteAccount(token, finOrVin, linkage.vendorId)
                    .onComplete { task.complete(linkage.copy(connectionState = AccountConnectionState.DISCONNECTED)) }
                    .onFailure {
                        // Failures from both steps are logged and handed to the task unchanged.
                        MBLoggerKit.re("Failed to delete the account.", it)
                        task.fail(it)
                    }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.re("Failed to refresh token.", error)
                // The token error may be null, and the task then fails with null.
                task.fail(error)
            }
        })
        return task.futureTask()
    }
}
