package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable

/**
 * The first of the groups the loader answers (the loader asks for the groups of some services);
 * none is an error.
 */
internal class FirstGroupAccountLinkagesInteractor(
    private val loader: AccountLinkageLoader,
    observable: AccountLinkageObservable
) : GroupAccountLinkagesInteractor, AccountLinkageObservable by observable {

    override fun loadGroup(callback: GroupAccountLinkagesInteractor.Callback) {
        callback.onLoadingGroup()
        loader.loadGroups()
            .onComplete { groups -> groups.firstOrNull()?.let { callback.onLinkageGroupReceived(it) } ?: callback.onLoadingError(null) }
            .onFailure { callback.onLoadingError(it) }
    }
}
