/*
 * Stores and reads the export download state and the export history file records through two Room
 * DAOs, mapping between domain entities and database models with the mapTo helpers. Every suspend
 * method switches to Dispatchers.IO and wraps its DAO call in safeCall, which yields the AppResult
 * returned to the caller. The two Flow methods run no dispatcher switch of their own and instead
 * pass each emitted value through safeCall.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportStateModel
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbFile
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbState
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToFile
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToState
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ExportDownloadCacheImpl(
    private val exportStateDao: ExportStateDao,
    private val exportHistoryFilesDao: ExportHistoryFilesDao
) : BaseDatasource, ExportDownloadCache {

    override suspend fun insertExportState(state: ExportDownloadState): AppResult<Unit> =
        withContext(
            Dispatchers.IO
        ) {
            safeCall {
                // The model is always built with 0 as its first argument, whatever state is
                // passed, so only the mapped state differs between writes.
                exportStateDao.updateExportState(
                    DbExportStateModel(
                        0,
                        state.mapToDbState()
                    )
                )
            }
        }

    /**
     * The Flow re-emits whenever the DAO's Flow does, and each value is mapped to a domain state
     * separately.
     */
    override fun queryExportState(): Flow<AppResult<ExportDownloadState>> =
        exportStateDao.getExportState().map {
            safeCall {
                // If the DAO emits null, the !! throws inside safeCall.
                it!!.state.mapToState()
            }
        }

    override suspend fun insertExportHistoryFile(exportHistoryFile: ExportHistoryFile): AppResult<Unit> =
        withContext(
            Dispatchers.IO
        ) {
            safeCall {
                exportHistoryFilesDao.insertHistoryFile(exportHistoryFile.mapToDbFile())
            }
        }

    /**
     * A null finOrVin is sent to the DAO as an empty string, so the query filters on "" rather
     * than on null.
     */
    override suspend fun queryExportHistoryFilesForUserAndCar(
        exportFilePathData: ExportFilePathData
    ): AppResult<List<ExportHistoryFile>> =
        withContext(
            Dispatchers.IO
        ) {
            safeCall {
                exportHistoryFilesDao.queryExportHistoryFilesForUserAndCar(
                    exportFilePathData.userId,
                    exportFilePathData.finOrVin ?: ""
                ).map { it.mapToFile() }
            }
        }

    /**
     * distinctUntilChanged drops repeated counts before mapping. For example, DAO emissions 3, 3,
     * 2 reach collectors as 3 and 2.
     */
    override fun queryNumberOfUnopenedFiles(exportFilePathData: ExportFilePathData): Flow<AppResult<Int>> =
        exportHistoryFilesDao.queryNumberOfUnopenedFiles(
            exportFilePathData.userId,
            exportFilePathData.finOrVin ?: ""
        ).distinctUntilChanged().map { safeCall { it } }

    override suspend fun removeFiles(fileIds: List<Long>): AppResult<Unit> =
        withContext(
            Dispatchers.IO
        ) {
            safeCall {
                exportHistoryFilesDao.deleteFiles(fileIds)
            }
        }

    override suspend fun queryFilesWithId(fileIds: List<Long>): AppResult<List<ExportHistoryFile>> =
        withContext(
            Dispatchers.IO
        ) {
            safeCall {
                // Each returned database row is mapped back to an ExportHistoryFile.
                exportHistoryFilesDao.queryFilesWithId(fileIds).map { it.mapToFile() }
            }
        }

    override suspend fun removeUnfinishedExports(): AppResult<Unit> =
        withContext(
            Dispatchers.IO
        ) {
            // Only the history files DAO is touched here, so the stored export state is left
            // unchanged.
            safeCall { exportHistoryFilesDao.deleteUnfinishedFiles() }
        }
}
