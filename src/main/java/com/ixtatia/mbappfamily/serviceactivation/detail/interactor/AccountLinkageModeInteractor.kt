/*
 * Picks how the service detail screen offers account linkage for the given service details.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.serviceactivation.detail.AccountLinkageMode
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails

interface AccountLinkageModeInteractor {
    fun getLinkageMode(details: ServiceDetails): AccountLinkageMode
}
