/*
 * Records that the purchase-service store was opened for the currently selected vehicle. The
 * repository is asked for that vehicle's FIN or VIN, and the flag is stored under that identifier.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SetOpenStoreToPurchaseServiceUseCase(private val vehicleRepository: VehicleRepository) : BaseUseCase<Unit?, Unit>() {

    override suspend fun execute(parameters: Unit?): AppResult<Unit> {

        val finOrVinResult = vehicleRepository.getSelectedVehicleFinOrVin()

        return when (finOrVinResult) {
            is AppResult.Success -> {
                val finOrVin: String = finOrVinResult.value

                setOnOpenStoreToPurchaseService(finOrVin)
            }
            is AppResult.Error -> {
                // If the selected vehicle cannot be resolved, the flag is not set and the lookup
                // error is passed through unchanged to the caller.
                finOrVinResult
            }
        }
    }

    private suspend fun setOnOpenStoreToPurchaseService(finOrVin: String): AppResult<Unit> {
        return vehicleRepository.setOnOpenStoreToPurchaseService(finOrVin)
    }

}
