/*
 * Saves downloaded trip exports into app-private storage and keeps export history entries in step
 * with the files on disk. writeResponseToFile copies a response stream into a file named after the
 * trip's date range and trigger timestamp, inside per-user and per-vehicle folders. queryAllFiles
 * clears the path of history entries whose file no longer exists, and removeFilesFromStorage
 * deletes given paths. Each method produces its result inside safeCall from BaseDatasource.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import android.content.Context
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.fw_repositories.R
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.FileDeviceDatasource
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Folder name used when the export has no finOrVin.
 */
private const val DEFAULT_FIN_OR_VIN = "noCarConnected"

private const val DEFAULT_SUBFOLDER = "logbookFiles"

/**
 * Bytes read from the response stream per loop pass.
 */
private const val FILE_READ_ARRAY_SIZE = 4096

private const val END_OF_STREAM = -1

private const val FILE_OFFSET = 0

class FileDeviceDatasourceImpl(private val context: Context) : BaseDatasource, FileDeviceDatasource {

    override suspend fun writeResponseToFile(
        inputStream: InputStream,
        exportTripData: ExportTripData,
        exportFilePathData: ExportFilePathData
    ): AppResult<File> = safeCall {
        val from = TimeHelper.formatDate(
            exportTripData.from,
            TimeHelper.Format.DATE_ISO_TIMEZONE,
            TimeHelper.Format.DATE_ISO
        )
        val to = TimeHelper.formatDate(
            exportTripData.to,
            TimeHelper.Format.DATE_ISO_TIMEZONE,
            TimeHelper.Format.DATE_ISO
        )
        // A date that formats to null becomes empty, so the name then starts or continues with a
        // bare underscore.
        val fileName =
            "${from.orEmpty()}_${to.orEmpty()}_${exportTripData.triggerTimeStamp}"

        inputStream.use { input ->
            // Files are stored under <subfolder>/<userId>/<finOrVin>/
            val directory = context.getDir(DEFAULT_SUBFOLDER, Context.MODE_PRIVATE)
            // mkdir makes one level and its result is ignored, so an existing folder is simply
            // reused; the base folder from getDir already exists.
            val userIdFolder = File(directory, exportFilePathData.userId).apply { mkdir() }
            val vinOrFinFolder = exportFilePathData.finOrVin ?: DEFAULT_FIN_OR_VIN
            val vehicleFolder = File(userIdFolder, vinOrFinFolder).apply { mkdir() }
            val file = File(
                vehicleFolder,
                context.getString(
                    R.string.export_trips_export_file_name,
                    fileName,
                    exportTripData.accept.extension
                )
            )
            val bufferData = ByteArray(FILE_READ_ARRAY_SIZE)

            FileOutputStream(file).use { fileOut ->
                var endOfStream = FILE_OFFSET

                // read returns the byte count or -1 at the end, and only that count is written, so
                // a short last read does not write stale buffer bytes.
                while (input.read(bufferData).also { endOfStream = it } != END_OF_STREAM) {
                    fileOut.write(bufferData, FILE_OFFSET, endOfStream)
                }
                fileOut.flush()
            }
            // Returned as the value of use, so the input stream is closed after the copy.
            file
        }
    }

    override suspend fun queryAllFiles(files: List<ExportHistoryFile>): AppResult<List<ExportHistoryFile>> =
        safeCall {
            val listToReturn = mutableListOf<ExportHistoryFile>()
            files.forEach { file ->
                val filePath = file.filePath
                if (filePath != null) {
                    if (File(filePath).exists()) {
                        listToReturn.add(file)
                    } else {
                        // Entries with a missing file stay in history, with only the path cleared.
                        listToReturn.add(file.copy(filePath = null))
                    }
                } else {
                    listToReturn.add(file)
                }
            }
            // Newest exports come first.
            listToReturn.sortedByDescending { it.exportTriggerTimeStamp }
        }

    override suspend fun removeFilesFromStorage(filePaths: List<String>) = safeCall {
        // The result of delete is ignored, so paths that do not exist are skipped without error.
        filePaths.forEach { path ->
            File(path).delete()
        }
    }
}
