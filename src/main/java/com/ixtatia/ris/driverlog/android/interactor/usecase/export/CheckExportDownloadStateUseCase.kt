/*
 * Asks TripRepository to check the export download state and returns that repository's AppResult
 * unchanged, adding no logic of its own.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class CheckExportDownloadStateUseCase(private val tripRepository: TripRepository) : BaseUseCase<Unit, Unit>() {

    /**
     * Takes Unit because the check needs no input from the caller.
     */
    override suspend fun execute(parameters: Unit): AppResult<Unit> {
        return tripRepository.checkExportDownloadState()
    }

}
