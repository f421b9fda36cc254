/*
 * Offers the profile data exchange settings only when the feature toggle is on and at least one
 * loaded vehicle reports SUPPORTED for normalized profile control.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.NormalizedProfileControlSupport

class SettingsFeatureInteractorImpl(
    private val featureService: FeatureService,
    private val carKit: MBCarKit
) : SettingsFeatureInteractor {

    override val profileExchangeAvailable: Boolean
        get() = featureService.isToggleEnabled("ris-sdk-show-profile-data-exchange-settings") && isNormalizedProfileControlAvailable()

    private fun isNormalizedProfileControlAvailable(): Boolean {
        // With an empty vehicle list any() is false, so the entry is hidden.
        return carKit.loadVehicles().any { vehicle ->
            vehicle.normalizedProfileControlSupport == NormalizedProfileControlSupport.SUPPORTED
        }
    }
}
