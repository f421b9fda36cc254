/*
 * Passes a TripState to TripRepository.removeAllTrips and returns its result. BaseUseCase declares
 * that result as Int.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class DeleteAllTripsUseCase constructor(
    private val tripRepository: TripRepository
) : BaseUseCase<TripState, Int>() {

    /**
     * This is a suspend function, so callers must run it from a coroutine. The given state is
     * forwarded unchanged.
     */
    override suspend fun execute(parameters: TripState) =
        tripRepository.removeAllTrips(parameters)
}
