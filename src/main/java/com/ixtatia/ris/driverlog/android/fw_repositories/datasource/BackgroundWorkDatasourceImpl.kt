/*
 * Hands trip export work to WorkManagerService and passes through its report of whether the export
 * download has finished.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.WorkManagerService
import com.ixtatia.ris.driverlog.android.interactor.datasource.background.BackgroundWorkDatasource

class BackgroundWorkDatasourceImpl(
    private val workManagerService: WorkManagerService
) : BackgroundWorkDatasource {

    override suspend fun exportTrips(exportTripData: ExportTripData): AppResult<Unit> {
        workManagerService.startExportDownloadWorker(exportTripData)
        // Success here only means the worker was started; callers learn about completion through
        // checkIfExportDownloadIsDone.
        return AppResult.Success(Unit)
    }

    override suspend fun checkIfExportDownloadIsDone(): AppResult<Boolean> {
        return workManagerService.checkIfExportDownloadIsDone()
    }
}
