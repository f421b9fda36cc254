package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

/**
 * The group of the account [type] (with no type, the first group) among the groups the loader
 * answers; no such group is an error.
 */
internal class GroupAccountLinkagesInteractorImpl(
    private val loader: AccountLinkageLoader,
    private val type: AccountType?,
    observable: AccountLinkageObservable
) : GroupAccountLinkagesInteractor, AccountLinkageObservable by observable {

    override fun loadGroup(callback: GroupAccountLinkagesInteractor.Callback) {
        callback.onLoadingGroup()
        loader.loadGroups()
            .onComplete { groups ->
                groups.firstOrNull { type == null || it.accountType == type }
                    ?.let { callback.onLinkageGroupReceived(it) }
                    ?: callback.onLoadingError(null)
            }
            .onFailure { callback.onLoadingError(it) }
    }
}
