/*
 * Answers the visibility checks from login state, the user's country and a feature toggle. Each
 * call reads these fresh, so results can change between calls, for example after logout.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.locale.LocaleService
import com.ixtatia.mbingresskit.login.AuthenticationService

class LegalAvailabilityInteractorImpl(private val authenticationService: AuthenticationService,
                                      private val localeService: LocaleService,
                                      private val featureService: FeatureService,
                                      private val localeProvider: () -> UserLocaleSettings) : LegalAvailabilityInteractor {
    override fun isSoeVisible(): Boolean =
            authenticationService.isLoggedIn

    /**
     * All three must hold; evaluation short-circuits left to right, so the toggle is queried only
     * for a Natcon country with a logged-in user.
     */
    override fun isNatconVisible(): Boolean =
            localeService.isNatconCountry(localeProvider().countryCode)
                    && authenticationService.isLoggedIn
                    && featureService.isToggleEnabled("ris-sdk-show-nat-con")
}
