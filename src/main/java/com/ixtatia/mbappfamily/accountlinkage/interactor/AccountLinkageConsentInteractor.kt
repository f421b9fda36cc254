/*
 * Contract for sending the user's consent approval for one account linkage.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

internal interface AccountLinkageConsentInteractor {
    fun sendApproval(accountLinkage: AccountLinkage)
}
