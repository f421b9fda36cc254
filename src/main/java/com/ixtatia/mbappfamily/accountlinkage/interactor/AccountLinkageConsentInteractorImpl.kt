/*
 * Sends a consent approval for an account linkage of the vehicle given by finOrVin. It first asks
 * the token provider for a token, then calls sendConsent with the token, vehicle id, vendor id and
 * account type. Both steps only log their outcome, so callers get no success or failure signal.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

internal class AccountLinkageConsentInteractorImpl(
    private val finOrVin: String,
    private val tokenProvider: TokenProvider,
    private val accountLinkageService: AccountLinkageService
): AccountLinkageConsentInteractor {
    override fun sendApproval(accountLinkage: AccountLinkage) {
        val type = accountLinkage.accountType
        // Without an account type no request is made, not even the token request.
        if (type != null) {
            tokenProvider.requestToken(object : TokenProviderCallback {
                override fun onTokenReceived(token: String) {
                    // This runs inside the token callback, so the consent call starts only once a
                    // token has been received.
                    accountLinkageService.sendConsent(token, finOrVin, accountLinkage.vendorId, type).onComplete {
                        MBLoggerKit.d("Sent linkage consent approval successfully.")
                    }.onFailure {
                        MBLoggerKit.re("Failed to send linkage consent approval.", it)
                    }
                }

                override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                    MBLoggerKit.re("Failed to refresh token.", error)
                }
            })
        } else {
            MBLoggerKit.e("Did not send linkage consent approval since type is unknown.")
        }
    }
}
