/*
 * Asks VehicleRepository, not UserRepository, whether a service is enabled for the given
 * ServiceStatusRequest, and returns its ServiceResponse unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class IsServiceActiveStatusUseCase(private val vehicleRepository: VehicleRepository) :
    BaseUseCase<ServiceStatusRequest, ServiceResponse>() {

    /**
     * The request object is passed through untouched, so any check on it happens in the
     * repository.
     */
    override suspend fun execute(parameters: ServiceStatusRequest) =
        vehicleRepository.isServiceEnabled(parameters)
}
