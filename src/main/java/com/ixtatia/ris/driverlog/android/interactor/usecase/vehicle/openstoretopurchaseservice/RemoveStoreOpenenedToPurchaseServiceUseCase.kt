/*
 * Clears the stored "store opened to purchase service" state for the currently selected vehicle.
 * The vehicle's FIN or VIN is fetched from the repository first. The removal then runs against
 * that identifier.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class RemoveStoreOpenenedToPurchaseServiceUseCase (private val vehicleRepository: VehicleRepository) : BaseUseCase<Unit?, Unit>() {

    override suspend fun execute(parameters: Unit?): AppResult<Unit> {

        val finOrVinResult = vehicleRepository.getSelectedVehicleFinOrVin()

        return when (finOrVinResult) {
            is AppResult.Success -> {
                val finOrVin: String = finOrVinResult.value

                removeHasStoreOpenedToPurchaseServiceState(finOrVin)
            }
            is AppResult.Error -> {
                // Without an identifier nothing is removed. The lookup error is returned as is, so
                // a failure here means no state changed.
                finOrVinResult
            }
        }
    }

    private suspend fun removeHasStoreOpenedToPurchaseServiceState(finOrVin: String): AppResult<Unit> {
        return vehicleRepository.removeHasStoreOpenedToPurchaseServiceState(finOrVin)
    }

}
