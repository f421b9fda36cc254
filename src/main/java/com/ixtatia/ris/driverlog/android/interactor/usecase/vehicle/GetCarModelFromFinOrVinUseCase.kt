/*
 * Looks up the car model for the FIN or VIN passed as the parameter by delegating to the vehicle
 * repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetCarModelFromFinOrVinUseCase(private val vehicleRepository: VehicleRepository): BaseUseCase<String, String>() {
    override suspend fun execute(parameters: String): AppResult<String> {
        // The repository's AppResult is returned as is, so a failed lookup reaches the caller
        // unchanged.
        return vehicleRepository.getCarModelFromFinOrVin(parameters)
    }
}
