/*
 * Offers two entry points on TripRepository. execute returns getTripStatistics through
 * BaseFlowUseCase, declared as AppResult<TripStatistics>, while requestStatistics suspends on
 * requestTripStatistics.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class GetTripStatisticsUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<Unit, AppResult<TripStatistics>>() {

    override fun execute(parameters: Unit) =
        tripRepository.getTripStatistics()

    /**
     * Callers can invoke this on its own from a coroutine. It sits outside the BaseFlowUseCase
     * execute contract.
     */
    suspend fun requestStatistics() = tripRepository.requestTripStatistics()
}
