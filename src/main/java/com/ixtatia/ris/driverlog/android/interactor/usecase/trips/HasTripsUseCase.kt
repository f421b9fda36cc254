/*
 * Exposes TripRepository.hasTrips through BaseFlowUseCase with an AppResult<Boolean> result. The
 * Unit parameter is ignored.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class HasTripsUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<Unit, AppResult<Boolean>>() {

    /**
     * This does not suspend. The repository's return value is passed back unchanged.
     */
    override fun execute(parameters: Unit) =
        tripRepository.hasTrips()
}
