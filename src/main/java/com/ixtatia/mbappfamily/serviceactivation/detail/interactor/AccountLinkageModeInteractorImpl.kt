/*
 * Turns a service's details into the linkage mode the detail screen shows, with title and subtitle
 * from stringProvider and the subtitle color from colorProvider; each branch of getLinkageMode
 * builds a fresh mode.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ColorProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.serviceactivation.detail.AccountLinkageMode
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails

/**
 * A contract to accept comes first, then an accepted contract; otherwise a service that supports
 * account linkage offers its accounts, saying whether one is still missing.
 */
internal class AccountLinkageModeInteractorImpl(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) : AccountLinkageModeInteractor {

    override fun getLinkageMode(details: ServiceDetails): AccountLinkageMode = when {
        // REQUIRED wins even when the service also supports account linkage, since when takes the
        // first true branch.
        details.contractState == ServiceDetails.LinkageContractState.REQUIRED -> AccountLinkageMode.ContractRequired(
            string(R.string.service_detail_linkage_contract_sign),
            string(R.string.service_detail_linkage_contract_required),
            colorProvider.getColor(R.color.ris_status_error_brightbackground)
        )
        // Only reached when the state is not REQUIRED.
        details.contractState == ServiceDetails.LinkageContractState.ACCEPTED -> AccountLinkageMode.ContractAccepted(
            string(R.string.service_detail_linkage_contract_show),
            string(R.string.service_detail_linkage_contract_accepted),
            colorProvider.getColor(R.color.ris_status_success_brightbackground)
        )
        // A null missingServiceData counts as nothing missing and leads to the done subtitle.
        details.supportsAccountLinkage -> if (details.missingServiceData?.missingAccountLinkage != null) {
            // Yellow subtitle for a missing linkage; the title is the same as in the done case.
            AccountLinkageMode.Default(
                string(R.string.service_detail_linkage_accounts),
                string(R.string.service_detail_linkage_missing),
                colorProvider.getColor(R.color.ris_yellow_brightbackground)
            )
        } else {
            AccountLinkageMode.Default(
                string(R.string.service_detail_linkage_accounts),
                string(R.string.service_detail_linkage_done),
                colorProvider.getColor(R.color.ris_status_success_brightbackground)
            )
        }
        else -> AccountLinkageMode.None
    }

    /**
     * Short form of stringProvider.getString for the resource ids above.
     */
    private fun string(id: Int) = stringProvider.getString(id)
}
