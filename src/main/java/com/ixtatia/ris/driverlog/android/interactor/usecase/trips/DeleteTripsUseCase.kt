/*
 * Forwards DeleteTripsData to TripRepository.removeTrips through BaseFlowUseCase, with
 * AppResult<Unit> as the declared result type.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.trip.DeleteTripsData
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class DeleteTripsUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<DeleteTripsData, AppResult<Unit>>() {

    /**
     * This override does not suspend. Whatever removeTrips returns reaches the caller unchanged,
     * and the request is not checked here.
     */
    override fun execute(parameters: DeleteTripsData) =
        tripRepository.removeTrips(parameters)
}
