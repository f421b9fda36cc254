package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.LogbookConstants
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes no input because the vehicle is always the currently selected one. Emits the
 * deactivation's result, or the failure of the vehicle or connectivity lookup before it.
 */
class DeactivateServiceUseCase(private val vehicleRepository: VehicleRepository) : BaseFlowUseCase<Unit, AppResult<Unit?>>() {
    override fun execute(parameters: Unit): Flow<AppResult<Unit?>> = flow {
        vehicleRepository.getSelectedVehicleFinOrVin().map {
            vehicleRepository.getVehicleConnectivityType(it).map { type ->
                // The service id to deactivate depends on how the vehicle is connected
                val appResult = vehicleRepository.deactivateService(if (type == VehicleConnectivityType.ADAPTER)
                    LogbookConstants.LOGBOOK_ADAPTER_SERVICE_ID else LogbookConstants.LOGBOOK_CONNECT_SERVICE_ID)
                emit(appResult)
            }.mapError { error -> error.also { emit(it) } }
        }.mapError { error -> error.also { emit(it) } }
    }
}
