/*
 * Loads an account's linkage groups for one vehicle by first requesting a token and then calling
 * the account linkage service, and returns the outcome as a future task. The refresh methods reuse
 * that load, flatten the accounts of every group and pass the first account that meets a condition
 * to a callback.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

internal class AccountLinkageLoaderImpl(
        private val tokenProvider: TokenProvider,
        private val accountLinkageService: AccountLinkageService,
        private val finOrVin: String,
        private val serviceIds: List<Int>?,
        private val redirectUri: String?
) : AccountLinkageLoader {

    /**
     * The returned task is resolved later, by whichever token or fetch callback fires, so callers
     * must attach handlers to it.
     */
    override fun loadGroups(): FutureTask<List<AccountLinkageGroup>, ResponseError<out RequestError>> {
        val task = TaskObject<List<AccountLinkageGroup>, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // Service ids are sent as strings, so [12, 40] becomes ["12", "40"], and a null
                // list stays null.
                val parsedServiceIds = serviceIds?.map { it.toString() }
                accountLinkageService.fetchAccounts(token, finOrVin, parsedServiceIds, redirectUri)
                        .onComplete {
                            task.complete(it)
                        }
                        .onFailure {
                            MBLoggerKit.re("Failed to fetch account groups.", it)
                            task.fail(it)
                        }
            }

            // If the token request fails, the service is never called and the task fails with the
            // error, which may be null.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.re("Failed to refresh token.", error)
                task.fail(error)
            }
        })
        return task.futureTask()
    }

    override fun refreshAccount(linkage: AccountLinkage, action: (AccountLinkage?) -> Unit) {
        refreshBy(action) {
            it.vendorId == linkage.vendorId
        }
    }

    override fun refreshAccountByName(name: String, action: (AccountLinkage?) -> Unit) {
        refreshBy(action) {
            // A name matches either an exact vendor id or a display name with case ignored, so
            // "acme" finds an account shown as "ACME".
            it.vendorId == name || it.vendorDisplayName.equals(name, true)
        }
    }

    /**
     * Only the completion path is handled here, so postAction is not called when the load fails or
     * no account matches.
     */
    private fun refreshBy(postAction: (AccountLinkage) -> Unit, condition: (AccountLinkage) -> Boolean) {
        loadGroups()
                .onComplete {
                    // Groups are flattened in order, so when several accounts match, the one from
                    // the earliest group is used.
                    it.flatMap(AccountLinkageGroup::accounts).firstOrNull(condition)?.let(postAction)
                }
    }
}
