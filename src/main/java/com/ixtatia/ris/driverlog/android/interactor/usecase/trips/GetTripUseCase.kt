/*
 * Fetches a Trip by Int id through TripRepository.getTrip inside a suspending BaseUseCase.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetTripUseCase constructor(
    private val tripRepository: TripRepository,
    val id: Int = 1
) : BaseUseCase<Int, Trip>() {

    /**
     * The trip id comes from the parameter passed in and is forwarded unchanged.
     */
    override suspend fun execute(parameters: Int) =
        tripRepository.getTrip(parameters)
}
