/*
 * Forwards EditTripData to TripRepository.editTrip inside a suspending BaseUseCase whose declared
 * result is Unit.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class EditTripUseCase constructor(private val tripRepository: TripRepository) :
    BaseUseCase<EditTripData, Unit>() {
    /**
     * The edit data is passed on without checks or changes, so the caller must supply it complete.
     */
    override suspend fun execute(parameters: EditTripData) =
        tripRepository.editTrip(parameters)
}
