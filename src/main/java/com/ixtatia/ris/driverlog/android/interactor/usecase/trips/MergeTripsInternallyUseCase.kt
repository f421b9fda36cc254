/*
 * Forwards MergeTripsInternallyData to TripRepository.mergeTripsInternally in a suspending
 * BaseUseCase whose declared result is a Trip.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.trip.MergeTripsInternallyData
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class MergeTripsInternallyUseCase constructor(
    private val tripRepository: TripRepository
) : BaseUseCase<MergeTripsInternallyData, Trip>() {

    /**
     * Suspends until the repository returns. The merge data is not inspected or altered here.
     */
    override suspend fun execute(parameters: MergeTripsInternallyData) =
        tripRepository.mergeTripsInternally(parameters)


}
