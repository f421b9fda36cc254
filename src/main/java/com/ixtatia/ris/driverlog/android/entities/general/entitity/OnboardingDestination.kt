/*
 * Closed set of onboarding targets; a when over it needs no else branch.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity

sealed class OnboardingDestination {
    object Logbook: OnboardingDestination()
    object Garage: OnboardingDestination()
    object Payment: OnboardingDestination()
    /**
     * Only destination with data: the finOrVin and serviceId to reactivate.
     */
    class Reactivate(val finOrVin: String, val serviceId: Int): OnboardingDestination()
    object Onboarding: OnboardingDestination()
    object Support: OnboardingDestination()
    object Export: OnboardingDestination()
    object AdapterApp: OnboardingDestination()
}
