/*
 * Exposes a mutable onboarding-completed flag, together with its storage key and a default of
 * false.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref

interface OnboardingPersistence {

    var onboardingCompleted: Boolean

    companion object {
        const val KEY_ONBOARDING_COMPLETED = "key.onboarding_completed"

        const val DEFAULT_ONBOARDING_COMPLETED = false
    }
}
