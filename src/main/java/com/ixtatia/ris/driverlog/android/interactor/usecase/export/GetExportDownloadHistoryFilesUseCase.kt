/*
 * Loads the export history files for a given ExportFilePathData from TripRepository and returns
 * the repository's AppResult with no sorting, filtering or mapping.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetExportDownloadHistoryFilesUseCase(private val tripRepository: TripRepository) :
    BaseUseCase<ExportFilePathData, List<ExportHistoryFile>>() {

    /**
     * Whatever list the repository yields, including an empty one, is returned in the repository's
     * order.
     */
    override suspend fun execute(parameters: ExportFilePathData): AppResult<List<ExportHistoryFile>> {
        return tripRepository.getExportDownloadHistoryFiles(parameters)
    }
}
