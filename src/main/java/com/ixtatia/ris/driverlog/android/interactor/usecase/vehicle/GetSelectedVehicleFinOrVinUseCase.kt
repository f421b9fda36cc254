/*
 * Returns the FIN or VIN of the currently selected vehicle from the repository; the Unit parameter
 * is ignored.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetSelectedVehicleFinOrVinUseCase(private val vehicleRepository: VehicleRepository) : BaseUseCase<Unit, String>() {
    override suspend fun execute(parameters: Unit): AppResult<String> {
        // A repository failure is passed on unchanged inside the AppResult.
        return vehicleRepository.getSelectedVehicleFinOrVin()
    }
}
