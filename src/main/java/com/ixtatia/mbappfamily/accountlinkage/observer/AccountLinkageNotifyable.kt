package com.ixtatia.mbappfamily.accountlinkage.observer

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

/**
 * Where a change of an account linkage is reported.
 */
interface AccountLinkageNotifyable {
    fun notifyAccountLinkageChanged(linkage: AccountLinkage)
}
