/*
 * Checks whether the purchase-service store has been opened for the currently selected vehicle.
 * execute first asks the repository for that vehicle's FIN or VIN. Only on success does it run the
 * per-vehicle check.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class HasStoreOpenenedToPurchaseServiceUseCase (private val vehicleRepository: VehicleRepository) : BaseUseCase<Unit?, Boolean>() {

    override suspend fun execute(parameters: Unit?): AppResult<Boolean> {

        val finOrVinResult = vehicleRepository.getSelectedVehicleFinOrVin()

        return when (finOrVinResult) {
            is AppResult.Success -> {
                val finOrVin: String = finOrVinResult.value

                hasStoreOpenedToPurchaseService(finOrVin)
            }
            is AppResult.Error -> {
                // A failed FIN or VIN lookup goes back unchanged, so the caller sees that error
                // rather than a false answer, and the repository check is never reached without an
                // identifier.
                finOrVinResult
            }
        }
    }

    private suspend fun hasStoreOpenedToPurchaseService(finOrVin: String): AppResult<Boolean> {
        return vehicleRepository.hasStoreOpenedToPurchaseService(finOrVin)
    }

}
