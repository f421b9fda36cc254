/*
 * Starts a trip export by passing ExportTripData straight to TripRepository and returning its
 * AppResult, which carries no value on success.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class ExportTripsUseCase(private val tripRepository: TripRepository) : BaseUseCase<ExportTripData, Unit>() {

    /**
     * Result mapping and error handling are left to the repository.
     */
    override suspend fun execute(parameters: ExportTripData): AppResult<Unit> {
        return tripRepository.exportTrips(parameters)
    }
}
