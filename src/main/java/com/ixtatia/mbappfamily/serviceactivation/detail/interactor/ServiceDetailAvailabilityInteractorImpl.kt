/*
 * Decides account linkage availability from a single named feature toggle, so the answer follows
 * the toggle configuration and no service data is consulted.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService

internal class ServiceDetailAvailabilityInteractorImpl(
    private val featureService: FeatureService,
) : ServiceDetailAvailabilityInteractor {
    override fun accountLinkageAvailable(): Boolean {
        return featureService.isToggleEnabled("ris-sdk-show-account-linkage")
    }
}
