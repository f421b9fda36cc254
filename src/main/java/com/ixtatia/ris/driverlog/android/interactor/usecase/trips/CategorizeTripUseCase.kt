/*
 * Passes an Int trip identifier straight to TripRepository.categorizeTrip. BaseUseCase fixes the
 * parameter type to Int and the declared result type to Unit.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class CategorizeTripUseCase constructor(
    private val tripRepository: TripRepository
) : BaseUseCase<Int, Unit>() {

    /**
     * Suspends until the repository call returns.
     */
    override suspend fun execute(parameters: Int) =
        tripRepository.categorizeTrip(parameters)
}
