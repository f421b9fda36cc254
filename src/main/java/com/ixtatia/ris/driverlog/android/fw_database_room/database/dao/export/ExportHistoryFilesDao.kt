/*
 * Room queries for exported history files, where each row belongs to one user and one vehicle
 * through userId and finOrVin. Single files are identified by exportTriggerTimeStamp, which the
 * lookup and delete methods match against their fileIds lists.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile

import kotlinx.coroutines.flow.Flow

@Dao
interface ExportHistoryFilesDao {

    /**
     * Rows are ordered by export trigger time, newest first.
     */
    @Query("SELECT * FROM export_history_files WHERE userId = :userId " +
            "AND finOrVin = :finOrVin ORDER BY exportTriggerTimeStamp DESC")
    fun queryExportHistoryFilesForUserAndCar(userId: String, finOrVin: String): List<DbExportHistoryFile>

    /**
     * Booleans are stored as 0/1 integers, so fileOpened = 0 counts unopened files. The Flow emits
     * again whenever export_history_files changes.
     */
    @Query("SELECT COUNT(*) FROM export_history_files WHERE userId = :userId " +
            "AND finOrVin = :finOrVin AND fileOpened = 0")
    fun queryNumberOfUnopenedFiles(userId: String, finOrVin: String): Flow<Int>

    /**
     * Each id in fileIds is compared with exportTriggerTimeStamp, so callers pass trigger
     * timestamps, not row numbers.
     */
    @Query("SELECT * FROM export_history_files WHERE exportTriggerTimeStamp IN (:fileIds)")
    fun queryFilesWithId(fileIds: List<Long>): List<DbExportHistoryFile>

    /**
     * REPLACE removes any row with a clashing key and writes the new one, so re-inserting a file
     * overwrites flags such as fileOpened.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryFile(dbExportHistoryFile: DbExportHistoryFile)

    /**
     * Only rows whose downloadOngoing flag is stored as 1 are removed; finished files stay.
     */
    @Query("DELETE FROM export_history_files WHERE downloadOngoing = 1")
    fun deleteUnfinishedFiles()

    @Query("DELETE FROM export_history_files WHERE exportTriggerTimeStamp IN (:fileIds)")
    fun deleteFiles(fileIds: List<Long>)
}
