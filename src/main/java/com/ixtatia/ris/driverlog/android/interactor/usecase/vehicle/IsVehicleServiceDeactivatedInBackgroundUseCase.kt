/*
 * For every service id of one vehicle, checks whether that service was deactivated in the
 * background, merging each id's repository flow into one stream; every request shares the same
 * identifier.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusData
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge

class IsVehicleServiceDeactivatedInBackgroundUseCase(private val vehicleRepository: VehicleRepository) : BaseFlowUseCase<ServiceStatusData, AppResult<ServiceResponse>>() {

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun execute(parameters: ServiceStatusData): Flow<AppResult<ServiceResponse>> {
        // flatMapMerge collects the per-service flows concurrently, so results come out in arrival
        // order rather than list order; with ids [a, b], b's result may be emitted first, and an
        // empty list completes without emitting.
        return parameters.serviceIds.asFlow().flatMapMerge {
            vehicleRepository.isVehicleServiceDeactivatedInBackground(ServiceStatusRequest(parameters.finOrVin, it))
        }
    }
}
