/*
 * Forwards service reactivation data to the repository and returns its AppResult unchanged, so
 * success and failure come from the repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

/**
 * As a data class, two instances built with the same repository compare equal.
 */
data class ReactivateServiceUseCase(private val vehicleRepository: VehicleRepository) : BaseUseCase<ReactivateServiceData, Unit>() {

    override suspend fun execute(parameters: ReactivateServiceData): AppResult<Unit> {
        return vehicleRepository.reactivateService(parameters)
    }
}
