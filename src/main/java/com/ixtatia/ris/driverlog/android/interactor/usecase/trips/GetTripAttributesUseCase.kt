/*
 * Reads TripAttributes from TripRepository.getTripAttributes through a suspending BaseUseCase. The
 * Unit parameter is ignored.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetTripAttributesUseCase constructor(
    private val tripRepository: TripRepository
) : BaseUseCase<Unit, TripAttributes>() {

    /**
     * This is the read-side counterpart of EditTripAttributesUseCase, which writes the same
     * TripAttributes type.
     */
    override suspend fun execute(parameters: Unit) =
        tripRepository.getTripAttributes()
}
