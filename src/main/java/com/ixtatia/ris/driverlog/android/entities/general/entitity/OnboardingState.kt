/*
 * Closed set of onboarding states for the selected car and its service, plus an Error case;
 * exhaustive when handling needs no else branch.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity

sealed class OnboardingState {
    object NoCarInactiveService: OnboardingState()
    object SelectedCarActiveService: OnboardingState()
    object SelectedCarActivePendingService: OnboardingState()
    object SelectedCarInactiveService: OnboardingState()
    /**
     * Only state carrying data, finOrVin and serviceId, with the same fields as
     * OnboardingDestination.Reactivate.
     */
    class SelectedCarInactiveServicePurchased(val finOrVin: String, val serviceId: Int): OnboardingState()
    object SelectedCarInactivePendingService: OnboardingState()
    object SelectedCarSubUser: OnboardingState()
    object SelectedCarServiceUnavailable: OnboardingState()
    object SelectedCarAdapterServiceInactive: OnboardingState()
    object SelectedCarAdapterServicePending: OnboardingState()
    object SelectedCarAdapterServiceUnavailable: OnboardingState()
    object Error: OnboardingState()
}
