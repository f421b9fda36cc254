/*
 * Keeps the latest MBIngressKit access token and lets callers refresh it, either through a
 * callback or as suspend functions. A single flag marks a refresh in progress: while it is set,
 * further requests receive the stored token at once instead of starting another refresh. getCiamId
 * chains a token refresh with loading the user profile.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@OptIn(InternalCoroutinesApi::class)
class LogbookTokenDatasourceImpl : LogbookTokenDatasource {

    /**
     * True from the start of a refresh until its completion or failure callback runs.
     */
    private var tokenUpdating: Boolean = false
    /**
     * Last access token received; getAccessToken returns it, and so do requests made while a
     * refresh is running.
     */
    private var token: String = ""

    override suspend fun refreshToken(): Unit =
        suspendCancellableCoroutine { continuation ->
            refreshTokenIfRequired {
                // Waits only for the refresh to finish; the token passed to the callback is
                // discarded.
                continuation.tryResume(Unit)?.let { resumeToken -> continuation.completeResume(resumeToken) }
            }
        }

    override suspend fun refreshTokenIfRequiredSuspending(): String =
        suspendCancellableCoroutine { continuation ->
            refreshTokenIfRequired { accessToken ->
                continuation.tryResume(accessToken)?.let { resumeToken -> continuation.completeResume(resumeToken) }
            }
        }

    override fun refreshTokenIfRequired(callable: ((String) -> Unit)?) {
        // Example: a second call made while the first refresh is pending gets the previously
        // stored token now, not the one the pending refresh will bring.
        if (tokenUpdating) {
            callable?.invoke(token)
            return
        }

        tokenUpdating = true
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { tokenResult ->
                token = tokenResult.accessToken
                // The token is stored before the callback runs, so a getAccessToken call made from
                // inside the callback already sees the new value.
                callable?.invoke(tokenResult.accessToken)
                tokenUpdating = false
            }
            .onFailure {
                // On failure the flag is reset and the caller gets the stored token, so a waiting
                // refresh returns instead of suspending for ever.
                tokenUpdating = false
                callable?.invoke(token)
            }
    }

    override fun getAccessToken(): String {
        // Starts a refresh if none is running but doesn't wait for it; the returned token is
        // whatever is stored when this call returns.
        refreshTokenIfRequired()
        return token
    }

    override suspend fun getCiamId(): String = suspendCancellableCoroutine { continuation ->
        refreshTokenIfRequired { tokenResult ->
            MBIngressKit.userService().loadUser(tokenResult).onComplete { userProfile ->
                continuation.tryResume(userProfile.ciamId)?.let { resumeToken -> continuation.completeResume(resumeToken) }
            }.onFailure {
                // A failed profile load resumes the caller with an IllegalStateException, unlike
                // the refresh paths above, which resume with a token.
                continuation.tryResumeWithException(IllegalStateException("Loading the user profile failed"))
                    ?.let { resumeToken -> continuation.completeResume(resumeToken) }
            }
        }
    }
}
