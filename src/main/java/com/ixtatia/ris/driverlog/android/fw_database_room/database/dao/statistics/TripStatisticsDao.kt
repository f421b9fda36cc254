/*
 * Holds trip statistics as one observed row; removeStatistics returns how many rows it deleted.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatistics

import kotlinx.coroutines.flow.Flow

@Dao
interface TripStatisticsDao {

    @Insert
    fun insert(dbTripStatistics: DbTripStatistics)

    @Query("DELETE FROM trip_statistics")
    fun removeStatistics(): Int

    /**
     * WHERE 1 is always true, so this reads the whole table, and the Flow emits null while the
     * table is empty.
     */
    @Query("SELECT * FROM trip_statistics WHERE 1")
    fun getStatistics(): Flow<DbTripStatistics?>
}
