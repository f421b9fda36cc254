package com.ixtatia.ris.driverlog.android.interactor.datasource.background

import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

/**
 * Datasource interface for background work actions
 */
interface BackgroundWorkDatasource {

    /**
     * Downloads export file of requested trips. Export params are piggybacked by param [exportTripData]
     *
     * @param exportTripData Data with needed export download information
     * @return Result if export was done successfully
     */
    suspend fun exportTrips(exportTripData: ExportTripData): AppResult<Unit>


    /**
     * Checks if export download is done
     *
     * @return true is download is done, false if not
     */
    suspend fun checkIfExportDownloadIsDone(): AppResult<Boolean>

}
