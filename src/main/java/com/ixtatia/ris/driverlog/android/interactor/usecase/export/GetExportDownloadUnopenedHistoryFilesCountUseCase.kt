/*
 * Streams the number of unopened export history files for a given ExportFilePathData by returning
 * TripRepository's Flow of AppResult<Int> without transforming it.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow

class GetExportDownloadUnopenedHistoryFilesCountUseCase(private val tripRepository: TripRepository) :
    BaseFlowUseCase<ExportFilePathData, AppResult<Int>>() {

    /**
     * Nothing here caches or combines emissions, so every count the repository emits passes
     * straight through to the collector.
     */
    override fun execute(parameters: ExportFilePathData): Flow<AppResult<Int>> {
        return tripRepository.getNumberOfUnopenedFiles(parameters)
    }
}
