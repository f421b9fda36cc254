/*
 * Forwards a list of Long values to TripRepository for deleting export files and returns the
 * repository's AppResult as is.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class DeleteExportFilesUseCase(private val tripRepository: TripRepository) :
    BaseUseCase<List<Long>, Unit>() {

    /**
     * No filtering happens here, so an empty list or duplicate values reach the repository
     * unchanged.
     */
    override suspend fun execute(parameters: List<Long>): AppResult<Unit> {
        return tripRepository.deleteExportFiles(parameters)
    }

}
