package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile

import kotlinx.coroutines.flow.Flow

@Dao
interface ExportHistoryFilesDao {

    /**
     * Rows are ordered by calendar day only, so files exported on the same day come back in no
     * fixed order relative to each other.
     */
    @Query("SELECT * FROM export_history_file WHERE rawUserId = :userId " +
            "AND carFinOrVin = :finOrVin ORDER BY date(exportDate) DESC")
    fun queryExportHistoryFilesForUserAndCar(userId: String, finOrVin: String): List<DbExportHistoryFile>

    /**
     * Booleans are stored as 0/1 integers, so opened = 0 counts unopened files. The Flow emits
     * again whenever export_history_file changes.
     */
    @Query("SELECT COUNT(*)FROM export_history_file WHERE rawUserId = :userId " +
            "AND carFinOrVin = :finOrVin AND opened = 0")
    fun queryNumberOfUnopenedFiles(userId: String, finOrVin: String): Flow<Int>

    /**
     * Room expands the list into one bound argument per id. An empty list matches no rows.
     */
    @Query("SELECT * FROM export_history_file WHERE id IN (:fileIds)")
    fun queryFilesWithId(fileIds: List<Long>): List<DbExportHistoryFile>

    @Insert
    fun insertHistoryFile(dbExportHistoryFile: DbExportHistoryFile)

    /**
     * This deletes unfinished files for every user and every car.
     */
    @Query("DELETE FROM export_history_file WHERE finished = 0")
    fun deleteUnfinishedFiles()

    @Query("DELETE FROM export_history_file WHERE id IN (:fileIds)")
    fun deleteFiles(fileIds: List<Long>)
}
