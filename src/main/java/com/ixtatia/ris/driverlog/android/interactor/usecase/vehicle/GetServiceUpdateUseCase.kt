/*
 * Asks the repository, for each service id in an activation status update, whether that service
 * has expired, and streams one result per id.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusUpdate
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

class GetServiceUpdateUseCase(private val vehicleRepository: VehicleRepository) : BaseFlowUseCase<ServiceActivationStatusUpdate, AppResult<ServiceResponse?>>() {
    override fun execute(parameters: ServiceActivationStatusUpdate): Flow<AppResult<ServiceResponse?>> {
        // flatMapMerge collects the per-id flows concurrently, so results may arrive out of
        // serviceIds order; an empty list gives a flow that completes without emitting.
        return parameters.serviceIds.asFlow().flatMapMerge {
            flow {
                // Only the service id differs between these requests; finOrVin and updates are
                // shared.
                val request = ServiceActivationStatusRequest(parameters.finOrVin, parameters.updates, it)
                emit(vehicleRepository.hasServiceExpired(request))
            }
        }
    }
}
