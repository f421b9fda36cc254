/*
 * Handles the has-trips result while onboarding a vehicle for a master user. Each result sends an
 * analytics event and an onboarding state with carConnected true and userType MASTER. Afterwards
 * the boolean and the captured state are posted to the view model's LiveData.
 */
package com.ixtatia.ris.driverlog.android.presentation.onboarding

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * A null adapterService selects the CONNECT connectivity type and an absent adapter status, and
 * state is posted unchanged even when it is null.
 */
class OnboardingViewModelHasTripsCollector(
    private val viewModel: OnboardingViewModel,
    private val adapterService: ServiceResponse?,
    private val driverlogService: ServiceResponse,
    private val state: OnboardingState?
) : FlowCollector<AppResult<Boolean>> {

    /**
     * Both results send a tracking event and an onboarding state. Only the event name and
     * hasTripsState differ.
     */
    override suspend fun emit(value: AppResult<Boolean>) {
        val hasTrips = when (value) {
            is AppResult.Success -> {
                viewModel.trackAnalyticsEventUseCase(
                    LogbookTrackingEvent("vehicle_has_trips_succeeded")
                )
                // hasTripsState below becomes "true" or "false" from the boolean, while the error
                // branch reports "failed".
                viewModel.trackOnboardingState(
                    carConnected = true,
                    userType = UserType.MASTER.name,
                    vehicleConnectivityType = if (adapterService != null) VehicleConnectivityType.ADAPTER.name else VehicleConnectivityType.CONNECT.name,
                    adapterService = adapterService?.getStatusText(),
                    driverLogService = driverlogService.getStatusText(),
                    hasTripsState = value.value.toString(),
                )
                value.value
            }

            is AppResult.Error -> {
                viewModel.trackAnalyticsEventUseCase(
                    LogbookTrackingEvent("vehicle_has_trips_failed")
                )
                viewModel.trackOnboardingState(
                    carConnected = true,
                    userType = UserType.MASTER.name,
                    vehicleConnectivityType = if (adapterService != null) VehicleConnectivityType.ADAPTER.name else VehicleConnectivityType.CONNECT.name,
                    adapterService = adapterService?.getStatusText(),
                    driverLogService = driverlogService.getStatusText(),
                    hasTripsState = "failed"
                )
                // An error counts as no trips, so _hasTrips never receives null from this
                // collector.
                false
            }
        }
        MBLoggerKit.d("Onboarding - hasTrips: $hasTrips")
        // postValue allows posting from a background coroutine, and hasTrips is posted before the
        // onboarding state; if several posts arrive before the main thread runs, observers may see
        // only the last value.
        viewModel._hasTrips.postValue(hasTrips)
        viewModel._onboardingState.postValue(state)
    }
}
