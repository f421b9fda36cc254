/*
 * Saves one ExportHistoryFile through TripRepository and returns the repository's AppResult, which
 * holds Unit on success.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class StoreExportDownloadHistoryFileUseCase(private val tripRepository: TripRepository) :
    BaseUseCase<ExportHistoryFile, Unit>() {

    /**
     * The file entry goes to the repository unchanged, and handling of duplicates or storage
     * failures rests there.
     */
    override suspend fun execute(parameters: ExportHistoryFile): AppResult<Unit> {
        return tripRepository.storeExportDownloadHistoryFile(parameters)
    }
}
