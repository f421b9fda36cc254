/*
 * Hands a TripAttributes value to TripRepository.editTripAttributes. It pairs with
 * GetTripAttributesUseCase, which reads the same type back through the same repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class EditTripAttributesUseCase constructor(
    private val tripRepository: TripRepository
) : BaseUseCase<TripAttributes, Unit>() {

    /**
     * Suspends until the repository call finishes. BaseUseCase declares Unit as the result.
     */
    override suspend fun execute(parameters: TripAttributes) =
        tripRepository.editTripAttributes(parameters)
}
