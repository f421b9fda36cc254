/*
 * Events a caller reports when an account is connected, given either as a full linkage or only by
 * name, or when an account is deleted.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

internal interface AccountLinkageEventsInteractor {
    fun accountConnected(linkage: AccountLinkage)
    fun accountConnected(name: String)
    fun accountDeleted(linkage: AccountLinkage)
}
