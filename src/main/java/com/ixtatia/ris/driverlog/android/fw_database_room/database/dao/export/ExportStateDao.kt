/*
 * Keeps the export download state as a single observed row. Writers go through updateExportState,
 * which clears the table before inserting, so the LIMIT 1 read has only one candidate row.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportStateModel

import kotlinx.coroutines.flow.Flow

@Dao
interface ExportStateDao {

    @Query("SELECT * FROM export_download_database LIMIT 1")
    fun getExportState(): Flow<DbExportStateModel?>

    @Insert
    fun insertExportState(exportState: DbExportStateModel)

    @Query("DELETE FROM export_download_database")
    fun removeExportState()

    /**
     * Both steps run in one transaction, so a failed insert also rolls back the delete.
     */
    @Transaction
    fun updateExportState(exportStateState: DbExportStateModel) {
        removeExportState()
        insertExportState(exportStateState)
    }
}
