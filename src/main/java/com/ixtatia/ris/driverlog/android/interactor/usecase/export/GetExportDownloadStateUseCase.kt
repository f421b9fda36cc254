/*
 * Exposes the export download state as a Flow taken directly from TripRepository, where each
 * emitted item is an AppResult of ExportDownloadState.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow

class GetExportDownloadStateUseCase(private val tripRepository: TripRepository) :
    BaseFlowUseCase<Unit, AppResult<ExportDownloadState>>() {

    /**
     * This method is not suspend because it only returns the repository's Flow; values arrive when
     * a caller collects it.
     */
    override fun execute(parameters: Unit): Flow<AppResult<ExportDownloadState>> {
        return tripRepository.getExportDownloadState()
    }

}
