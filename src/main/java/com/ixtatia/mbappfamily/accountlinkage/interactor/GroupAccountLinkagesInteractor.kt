package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Loads the one account linkage group a screen shows; changes of its linkages are observed through
 * it.
 */
internal interface GroupAccountLinkagesInteractor : AccountLinkageObservable {

    fun loadGroup(callback: Callback)

    interface Callback {
        fun onLoadingGroup()
        fun onLinkageGroupReceived(group: AccountLinkageGroup)
        fun onLoadingError(error: ResponseError<out RequestError>?)
    }
}
