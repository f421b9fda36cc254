/*
 * Remembers the account being connected and, when a redirect URI comes back, checks it with the
 * redirect provider and builds a result. connectAccount must run before finishConnection to get a
 * Linkage result; without it, the result comes from a name parsed from the URI. The pending
 * linkage is cleared after each matching redirect.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.business.RedirectUriProvider
import com.ixtatia.mbappfamily.business.model.AccountLinkageUriResult
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.services.ServiceResolvedPrecondition
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class ConnectAccountInteractorImpl(
        private val redirectUriProvider: RedirectUriProvider<AccountLinkageUriResult>,
        private val finOrVin: String,
        private val carKit: MBCarKit
) : ConnectAccountInteractor {

    /**
     * Set by connectAccount and read by finishConnection; null means no connection is pending.
     */
    private var connectingLinkage: AccountLinkage? = null

    override fun getRedirectUri() = redirectUriProvider.getRedirectUri()

    override fun connectAccount(linkage: AccountLinkage) {
        connectingLinkage = linkage
    }

    override fun finishConnection(receivedUri: String?) =
            if (matchesUri(receivedUri)) {
                MBLoggerKit.d("Received correct redirectUri.")
                val linkage = connectingLinkage
                (if (linkage != null) getLinkageResult(linkage) else getNameResult(receivedUri))
                        .also {
                            // This is reached only for a matching URI, so a mismatching URI keeps
                            // the pending linkage for a later attempt.
                            connectingLinkage = null
                        }
            } else {
                MBLoggerKit.e("Uri does not match. Expected ${redirectUriProvider.getRedirectUri()} but got $receivedUri.")
                ConnectAccountInteractor.Result.Invalid
            }

    private fun matchesUri(uri: String?): Boolean {
        // A null URI never matches, so finishConnection returns Invalid for it.
        val redirectUri = uri ?: return false
        return redirectUriProvider.matches(redirectUri)
    }

    private fun getLinkageResult(linkage: AccountLinkage): ConnectAccountInteractor.Result.Linkage {
        val linkageType = linkage.accountType
        // The service precondition is updated only when the linkage has an account type, but the
        // linkage is returned as connected either way.
        if (linkageType != null) {
            carKit.updateServicePrecondition(finOrVin, ServiceResolvedPrecondition.AccountLinkage(linkageType))
        }
        val resultLinkage = linkage.copy(connectionState = AccountConnectionState.CONNECTED)
        return ConnectAccountInteractor.Result.Linkage(resultLinkage)
    }

    private fun getNameResult(redirectUri: String?): ConnectAccountInteractor.Result {
        if (redirectUri != null) {
            // A Name is returned only if the URI parses and carries a name; otherwise the result
            // is UnknownLinkage.
            redirectUriProvider.parse(redirectUri)?.name?.let {
                return ConnectAccountInteractor.Result.Name(it)
            }
        }
        return ConnectAccountInteractor.Result.UnknownLinkage
    }
}
