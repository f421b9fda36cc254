/*
 * Answers a group the caller already holds, immediately and on the caller's thread, with no
 * loading step. onLoadingGroup and onLoadingError are never called. Observation is delegated to
 * the observable passed in.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup

/**
 * A group that is known already, answered at once.
 */
internal class FixedGroupAccountLinkagesInteractor(
    private val group: AccountLinkageGroup,
    observable: AccountLinkageObservable
) : GroupAccountLinkagesInteractor, AccountLinkageObservable by observable {

    override fun loadGroup(callback: GroupAccountLinkagesInteractor.Callback) {
        callback.onLinkageGroupReceived(group)
    }
}
