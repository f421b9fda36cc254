/*
 * Turns a service activation update for a vehicle into a logbook service check. It picks the
 * service IDs for the connectivity type, maps the update's entries to entities, runs the service
 * update use case and reacts to each emitted result. Every success posts an activation change,
 * even when its response is null, and also opens onboarding when the response reports the service
 * inactive. Errors are only logged.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate as MBServiceActivationStatusUpdate
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.LogbookConstants
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusUpdate
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.utils.extensions.mapToEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ServiceUpdateCollector(
    private val viewModel: MenuViewModel,
    private val mbStatusUpdate: MBServiceActivationStatusUpdate
) {
    suspend fun check(type: VehicleConnectivityType) {
        // Uses the same ID choice as ServiceDeactivatedCheck: ADAPTER gets both adapter service
        // IDs, and any other type gets only the connect ID.
        val list = if (type == VehicleConnectivityType.ADAPTER) {
            listOf(
                LogbookConstants.ADAPTER_SERVICE_ID,
                LogbookConstants.LOGBOOK_ADAPTER_SERVICE_ID
            )
        } else listOf(LogbookConstants.LOGBOOK_CONNECT_SERVICE_ID)
        // The finOrVin comes from the update, not from the selected vehicle; ServiceUpdateHandler
        // checks that the two match before this runs.
        viewModel.getServiceUpdateUseCase(
            ServiceActivationStatusUpdate(
                mbStatusUpdate.finOrVin,
                mbStatusUpdate.updates.map { it.mapToEntity() },
                list
            )
        ).collect(object : FlowCollector<AppResult<ServiceResponse?>> {
            override suspend fun emit(value: AppResult<ServiceResponse?>) {
                when (value) {
                    is AppResult.Success -> {
                        MBLoggerKit.d("Service response collect Available: ${value.value}")
                        // This is posted before the inactive check, so observers are told on every
                        // success, not only when onboarding opens.
                        viewModel._serviceActivationChanged.postValue(Unit)
                        // Go to onboarding when the service is inactive.
                        if (value.value?.serviceInactive() == true) {
                            viewModel.openOnboardingDestination(OnboardingDestination.Onboarding)
                        }
                    }
                    is AppResult.Error -> MBLoggerKit.d("Service response error $value")
                }
            }
        })
    }
}
