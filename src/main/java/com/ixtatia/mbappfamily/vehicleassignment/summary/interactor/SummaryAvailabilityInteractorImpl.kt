/*
 * Answers the availability checks: three read named feature toggles from the feature service,
 * while the identity check depends on the user's country not being blacklisted for identity
 * verification. The locale settings come through a provider function invoked on every identity
 * check, so each call uses whatever settings the provider returns at that moment rather than a
 * value captured at construction.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.featuretoggling.isCountryBlacklistedForJumio
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

class SummaryAvailabilityInteractorImpl(
    private val featureService: FeatureService,
    private val localeSettingsProvider: () -> UserLocaleSettings
) : SummaryAvailabilityInteractor {

    override fun internetInTheCarAvailable() =
        featureService.isToggleEnabled("ris-sdk-show-internet-in-the-car")

    override fun accountLinkageAvailable() =
        featureService.isToggleEnabled("ris-sdk-show-account-linkage")

    override fun paymentAvailable() =
        featureService.isToggleEnabled("ris-sdk-show-payment-information")

    override fun identityCheckAvailable() =
        !isCountryBlacklistedForJumio(localeSettingsProvider.invoke().countryCode)
}
