package com.ixtatia.mbappfamily.accountlinkage.observer

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

/**
 * Told of every change of an account linkage.
 */
interface AccountLinkageObserver {
    fun onAccountLinkageChanged(linkage: AccountLinkage)
}
