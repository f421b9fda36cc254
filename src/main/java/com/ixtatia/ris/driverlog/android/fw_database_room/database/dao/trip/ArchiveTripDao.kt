package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate

@Dao
interface ArchiveTripDao {

    @Insert
    fun insertAll(trips: List<DbArchiveTrip>)

    @Transaction
    @Query("DELETE FROM trip")
    fun removeAll(): Int

    @Transaction
    @Query("DELETE FROM date WHERE dayTimeStamp = :dayTimeStamp AND state = 'ARCHIVED' ")
    fun removeDate(dayTimeStamp: Long?)

    @Query("DELETE FROM trip WHERE id = :tripId")
    fun removeTrip(tripId: Int)

    @Transaction
    @Query("SELECT * FROM trip ORDER BY startDateTimeStamp DESC")
    fun getAllTrips(): DataSource.Factory<Int, DbArchiveTrip>

    @Query("SELECT * FROM date WHERE dayTimeStamp = :timeStamp")
    fun getDate(timeStamp: Long?): DbTripDate?

    @Query("SELECT * FROM trip WHERE date(startDateTimeStamp/1000,'unixepoch')" +
            "= date(:startDayTimeStamp/1000,'unixepoch')")
    fun getAllTripsWithSameStartDay(startDayTimeStamp: Long?): List<DbArchiveTrip>

    @Transaction
    @Query("SELECT * FROM trip WHERE id = :tripId")
    fun getTrip(tripId: Int?): DbTrip?

    @Transaction
    fun replaceWith(trips: List<DbArchiveTrip>) {
        removeAll()
        insertAll(trips)
    }

    @Transaction
    fun removeDateAndTrip(startDayTimeStamp: Long?, tripId: Int) {
        removeDate(startDayTimeStamp)
        removeTrip(tripId)
    }

    @Query("DELETE FROM trip WHERE id IN (:tripIds)")
    fun removeTrips(tripIds: List<Int>)

    @Transaction
    fun removeDateAndTrips(startDayTimeStamp: Long?, tripIds: List<Int>) {
        removeDate(startDayTimeStamp)
        removeTrips(tripIds)
    }

    @Transaction
    @Query("SELECT * FROM trip WHERE id IN (:tripIds) ORDER BY startDateTimeStamp ASC")
    fun getTrips(tripIds: List<Int>): List<DbTrip>

    @Transaction
    @Query("SELECT MIN(rowid) FROM trip where id = :tripId")
    fun getTripRowId(tripId: Int?): Int
}
