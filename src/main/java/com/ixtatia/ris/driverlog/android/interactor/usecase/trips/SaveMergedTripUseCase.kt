/*
 * Forwards SaveMergedTripData to TripRepository.saveMergedTrip through BaseFlowUseCase, declaring
 * AppResult<Trip> as its result.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class SaveMergedTripUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<SaveMergedTripData, AppResult<Trip>>() {

    /**
     * Unlike MergeTripsInternallyUseCase, which suspends and returns a Trip, this override does
     * not suspend.
     */
    override fun execute(parameters: SaveMergedTripData) =
        tripRepository.saveMergedTrip(parameters)
}
