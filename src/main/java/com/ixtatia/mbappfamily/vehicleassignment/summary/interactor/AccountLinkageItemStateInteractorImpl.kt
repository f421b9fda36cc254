/*
 * Derives the account-linkage item state by loading the vehicle's services from the car kit and
 * checking whether any of them reports a missing account linkage.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.utils.extensions.missingAccountTypeIfOnlyOne
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.Service

class AccountLinkageItemStateInteractorImpl(private val carKit: MBCarKit) : AccountLinkageItemStateInteractor {

    private fun result(state: SummaryItemState, missingAccountType: AccountType?) = AccountLinkageItemStateInteractor.AccountLinkageResult(state, missingAccountType)

    /**
     * True when the service's missing data names an account linkage; a null missingData counts as
     * nothing missing.
     */
    private fun Service.getHasMissingAccountLinkage() = missingData?.missingAccountLinkage != null

    /**
     * A null identifier, or a null or empty service list, yields DEFAULT with no account type.
     * COMPLETED requires at least one service and none missing a linkage.
     */
    override fun loadAccountLinkageItemState(finOrVin: String?): AccountLinkageItemStateInteractor.AccountLinkageResult {
        return when {
            finOrVin != null -> {
                val servicesForVehicle = carKit.loadServicesForVin(finOrVin)
                when {
                    servicesForVehicle.isNullOrEmpty() -> result(SummaryItemState.DEFAULT, null)
                    servicesForVehicle.any { it.getHasMissingAccountLinkage() } -> result(
                            SummaryItemState.DEFAULT,
                            servicesForVehicle.missingAccountTypeIfOnlyOne()
                    )
                    else -> result(SummaryItemState.COMPLETED, null)
                }
            }
            else -> result(SummaryItemState.DEFAULT, null)
        }
    }
}
