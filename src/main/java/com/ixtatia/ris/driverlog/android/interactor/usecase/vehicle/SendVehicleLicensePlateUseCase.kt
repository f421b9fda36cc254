/*
 * Sends a vehicle's license plate through the repository and returns its AppResult as is, adding
 * no validation or mapping.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SendVehicleLicensePlateUseCase(
        private val vehicleRepository: VehicleRepository
) : BaseUseCase<VehicleLicensePlate,Unit>(){

    /**
     * Any failure reaches the caller only through the repository's AppResult.
     */
    override suspend fun execute(parameters: VehicleLicensePlate): AppResult<Unit> {
        return vehicleRepository.sendVehicleLicensePlate(parameters)
    }
}
