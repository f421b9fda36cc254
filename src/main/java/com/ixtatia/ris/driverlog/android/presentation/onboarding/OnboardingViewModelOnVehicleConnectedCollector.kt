/*
 * Routes the user type found for a connected vehicle. Master and sub users continue into their
 * view model handlers with finOrVin. An unknown type is logged and tracked as a failed user
 * request, then an onboarding state is recorded with only the car connection and user type, and an
 * error is shown.
 */
package com.ixtatia.ris.driverlog.android.presentation.onboarding

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent

import kotlinx.coroutines.flow.FlowCollector

class OnboardingViewModelOnVehicleConnectedCollector(
    private val viewModel: OnboardingViewModel,
    private val finOrVin: String
) : FlowCollector<UserType> {

    override suspend fun emit(value: UserType) {
        when (value) {
            UserType.MASTER -> viewModel.onIsMasterUser(finOrVin)
            UserType.SUB -> viewModel.onIsSubUser(finOrVin)
            UserType.UNKNOWN -> {
                MBLoggerKit.d("Onboarding - user type: unknown")
                viewModel.trackAnalyticsEventUseCase(
                    LogbookTrackingEvent("vehicle_user_request_failed")
                )
                viewModel.trackOnboardingState(
                    carConnected = true,
                    userType = value.name
                )
                viewModel.showError()
            }
        }
    }
}
