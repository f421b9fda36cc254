/*
 * Device file operations for exported trips, each a suspend call wrapped in AppResult: writing an
 * export, deleting files by path, and querying history entries.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.device

import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

import java.io.File
import java.io.InputStream

interface FileDeviceDatasource {

    /**
     * Takes an InputStream, such as the one TripApiDatasource.exportTrips returns, together with
     * its trip and path data; on success the result carries the written File.
     */
    suspend fun writeResponseToFile(
        inputStream: InputStream,
        exportTripData: ExportTripData,
        exportFilePathData: ExportFilePathData
    ): AppResult<File>

    suspend fun removeFilesFromStorage(filePaths: List<String>): AppResult<Unit>

    suspend fun queryAllFiles(files: List<ExportHistoryFile>): AppResult<List<ExportHistoryFile>>
}
