package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate

@Dao
interface TodoTripDao {

    @Insert
    fun insertAll(todoTrips: List<DbTodoTrip>)

    /**
     * This deletes every row in trip, including rows written through ArchiveTripDao, because both
     * DAOs use the same table.
     */
    @Query("DELETE FROM trip")
    fun removeAll(): Int

    @Transaction
    @Query("DELETE FROM date WHERE dayTimeStamp = :dayTimeStamp AND state = 'TODO'")
    fun removeDate(dayTimeStamp: Long?)

    /**
     * Returns the number of deleted rows: 0 if no trip has this id.
     */
    @Query("DELETE FROM trip WHERE id = :tripId")
    fun removeTrip(tripId: Int): Int

    /**
     * Millisecond timestamps are divided by 1000 and compared as UTC calendar days.
     */
    @Query("SELECT * FROM trip WHERE date(startDateTimeStamp/1000,'unixepoch')" +
            "= date(:startDayTimeStamp/1000,'unixepoch')")
    fun getAllTripsWithSameStartDay(startDayTimeStamp: Long?): List<DbTodoTrip>

    @Query("SELECT * FROM date WHERE dayTimeStamp = :timeStamp")
    fun getDate(timeStamp: Long?): DbTripDate?

    @Query("SELECT * FROM trip WHERE id = :dbTripId")
    fun getTrip(dbTripId: Int?): DbTrip

    @Transaction
    fun replaceWith(todoTrips: List<DbTodoTrip>) {
        removeAll()
        insertAll(todoTrips)
    }

    @Transaction
    fun removeDateAndTrip(startDayTimeStamp: Long?, tripId: Int): Int {
        removeDate(startDayTimeStamp)
        return removeTrip(tripId)
    }

    @Query("DELETE FROM trip WHERE id IN (:tripIds)")
    fun removeTrips(tripIds: List<Int>): Int

    @Transaction
    fun removeDateAndTrips(startDayTimeStamp: Long?, tripIds: List<Int>): Int {
        removeDate(startDayTimeStamp)
        return removeTrips(tripIds)
    }

    @Transaction
    @Query("SELECT * FROM trip ORDER BY startDateTimeStamp DESC")
    fun getAllTrips(): DataSource.Factory<Int, DbTodoTrip>

    @Transaction
    @Query("SELECT * FROM trip WHERE id IN (:tripIds) ORDER BY startDateTimeStamp ASC")
    fun getTrips(tripIds: List<Int>): List<DbTrip>
}
