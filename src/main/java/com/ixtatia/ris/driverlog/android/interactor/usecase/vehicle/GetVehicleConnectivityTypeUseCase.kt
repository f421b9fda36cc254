/*
 * Finds how a vehicle, given by its FIN or VIN, is connected by delegating to the repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetVehicleConnectivityTypeUseCase(private val vehicleRepository: VehicleRepository) : BaseUseCase<String, VehicleConnectivityType>() {
    override suspend fun execute(parameters: String): AppResult<VehicleConnectivityType> {
        // A lookup failure comes back unchanged in the AppResult; the deactivation use case uses
        // this same repository call to pick which service id it deactivates.
        return vehicleRepository.getVehicleConnectivityType(parameters)
    }
}
