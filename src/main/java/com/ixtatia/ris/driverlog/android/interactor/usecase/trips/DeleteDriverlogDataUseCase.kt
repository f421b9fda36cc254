/*
 * Forwards a DeleteDriverlogData request to TripRepository.deleteDriverlogData. It is typed
 * through BaseFlowUseCase with an AppResult<Unit> result.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class DeleteDriverlogDataUseCase constructor(
    private val tripRepository: TripRepository
) : BaseFlowUseCase<DeleteDriverlogData, AppResult<Unit>>() {

    /**
     * Unlike the BaseUseCase subclasses here, this is not a suspend function. The repository's
     * return value is passed back as is.
     */
    override fun execute(parameters: DeleteDriverlogData) =
        tripRepository.deleteDriverlogData(parameters)
}
