package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlinx.coroutines.flow.Flow

/**
 * Cache for exports: the state of a generated export and the history of exported files. The
 * unfinished statuses are CREATING_PDF, DOWNLOAD_IN_PROGRESS and DOWNLOAD_ENQUEUED.
 * removeUnfinishedExports deletes exactly the states that queryExportState leaves out, so both
 * must use the same status set. History files are addressed by Long ids, and per-pairing queries
 * take an ExportFilePathData. Queries read over time return Flow; one-shot reads and writes are
 * suspend functions returning AppResult.
 */
interface ExportDownloadCache {

    /**
     * Saves data for a generated export into database
     *
     * @param state model object
     * @return [AppResult]
     */
    suspend fun insertExportState(state: ExportDownloadState): AppResult<Unit>

    /**
     * Removes all saved with of status with of one of the following states:
     * [ExportDownloadState.Status.CREATING_PDF],
     * [ExportDownloadState.Status.DOWNLOAD_IN_PROGRESS],
     * [ExportDownloadState.Status.CREATING_PDF],
     * [ExportDownloadState.Status.DOWNLOAD_IN_PROGRESS],
     * [ExportDownloadState.Status.DOWNLOAD_ENQUEUED]
     *
     * @return [AppResult]
     */
    suspend fun removeUnfinishedExports(): AppResult<Unit>

    /**
     * Returns all with a status other than the following states:
     * [ExportDownloadState.Status.CREATING_PDF],
     * [ExportDownloadState.Status.DOWNLOAD_IN_PROGRESS],
     * [ExportDownloadState.Status.CREATING_PDF],
     * [ExportDownloadState.Status.DOWNLOAD_IN_PROGRESS],
     * [ExportDownloadState.Status.DOWNLOAD_ENQUEUED]
     *
     * @return flow of [AppResult] wrapping the saved state that satisfies the above mentioned criteria
     */
    fun queryExportState(): Flow<AppResult<ExportDownloadState>>

    /**
     * Saves an [ExportHistoryFile] into database
     *
     * @param exportHistoryFile [ExportHistoryFile]
     * @return [AppResult]
     */
    suspend fun insertExportHistoryFile(exportHistoryFile: ExportHistoryFile): AppResult<Unit>

    /**
     * Returns the number of unopened [ExportHistoryFile]s for a pairing [DriverDevice] and [Vehicle]
     *
     * @param exportFilePathData [ExportFilePathData]
     * @return [AppResult]
     */
    fun queryNumberOfUnopenedFiles(exportFilePathData: ExportFilePathData): Flow<AppResult<Int>>

    /**
     * @param fileIds [List]<[Long]>
     * @return [AppResult]
     */
    suspend fun queryFilesWithId(fileIds: List<Long>): AppResult<List<ExportHistoryFile>>

    /**
     * @param fileIds [List]<[Long]>
     * @return [AppResult]
     */
    suspend fun removeFiles(fileIds: List<Long>): AppResult<Unit>

    /**
     * @param exportFilePathData [ExportFilePathData]
     * @return [AppResult]
     */
    suspend fun queryExportHistoryFilesForUserAndCar(exportFilePathData: ExportFilePathData): AppResult<List<ExportHistoryFile>>
}
