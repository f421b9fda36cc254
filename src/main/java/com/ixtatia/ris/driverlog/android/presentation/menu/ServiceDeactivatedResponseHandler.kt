/*
 * Reacts to a service status response only when it reports the service inactive: it posts an
 * activation change and then opens onboarding.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse

internal class ServiceDeactivatedResponseHandler(
    private val viewModel: MenuViewModel
) {
    suspend fun handle(response: ServiceResponse) {
        if (response.serviceInactive()) {
            viewModel._serviceActivationChanged.postValue(Unit)
            viewModel.openOnboardingDestination(OnboardingDestination.Onboarding)
        }
    }
}
