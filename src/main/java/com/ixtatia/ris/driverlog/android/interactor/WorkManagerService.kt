package com.ixtatia.ris.driverlog.android.interactor

import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

/**
 * Service handler for background work
 */
interface WorkManagerService{
    /**
     * Checks if export download is done
     *
     * @return true is download is done, false if not
     */
    suspend fun checkIfExportDownloadIsDone() : AppResult<Boolean>

    /**
     * Initiates a export download
     *
     * @param exportTripData Data with needed export download information
     */
    suspend fun startExportDownloadWorker(exportTripData: ExportTripData)
}
