/*
 * Declares how the summary's account-linkage item gets its state from a vehicle identifier,
 * returning that state together with an optional missing account type.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

interface AccountLinkageItemStateInteractor {

    data class AccountLinkageResult(
            val itemState: SummaryItemState,
            val missingAccountType: AccountType?
    )

    fun loadAccountLinkageItemState(finOrVin: String?): AccountLinkageResult
}
