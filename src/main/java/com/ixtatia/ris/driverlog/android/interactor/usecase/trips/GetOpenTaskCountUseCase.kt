/*
 * Exposes TripRepository.getOpenTaskCount as a BaseFlowUseCase. The Unit parameter is ignored, and
 * the declared result is AppResult<Int>.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class GetOpenTaskCountUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<Unit, AppResult<Int>>() {
    /**
     * This does not suspend. The repository's return value is passed back as is.
     */
    override fun execute(parameters: Unit) =
        tripRepository.getOpenTaskCount()
}
