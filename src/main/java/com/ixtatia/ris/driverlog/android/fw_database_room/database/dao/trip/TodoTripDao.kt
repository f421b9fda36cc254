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
     * This deletes every row of the to-do table; the archive has a table of its own.
     */
    @Query("DELETE FROM todo_trip_database")
    fun removeAll(): Int

    /**
     * A null dayTimeStamp binds NULL, which never equals anything in SQL, so no row is deleted.
     */
    @Transaction
    @Query("DELETE FROM todo_trip_database WHERE startDayTimeStamp = :dayTimeStamp AND tripState = 'TODO'")
    fun removeDate(dayTimeStamp: Long?)

    /**
     * Returns the number of deleted rows, which is 0 when the tripId is unknown.
     */
    @Query("DELETE FROM todo_trip_database WHERE tripId = :tripId")
    fun removeTrip(tripId: Int): Int

    /**
     * Millisecond timestamps are divided by 1000 and compared as local calendar days.
     */
    @Query("SELECT * FROM todo_trip_database WHERE date(startTimeStamp/1000,'unixepoch','localtime')" +
            "= date(:startDayTimeStamp/1000,'unixepoch','localtime')")
    fun getAllTripsWithSameStartDay(startDayTimeStamp: Long?): List<DbTodoTrip>

    /**
     * Returns null when no row has this day timestamp, including when timeStamp is null.
     */
    @Query("SELECT * FROM todo_trip_database WHERE startDayTimeStamp = :timeStamp")
    fun getDate(timeStamp: Long?): DbTripDate?

    @Query("SELECT * FROM todo_trip_database WHERE tripId = :dbTripId")
    fun getTrip(dbTripId: Int?): DbTrip?

    @Transaction
    fun replaceWith(todoTrips: List<DbTodoTrip>) {
        // Clearing first matters: inserting before removeAll would delete the new rows too.
        removeAll()
        insertAll(todoTrips)
    }

    @Transaction
    fun removeDateAndTrip(startDayTimeStamp: Long?, tripId: Int): Int {
        removeDate(startDayTimeStamp)
        // The count from removeDate is discarded. If one day row and one trip row are deleted, the
        // method returns 1.
        return removeTrip(tripId)
    }

    @Query("DELETE FROM todo_trip_database WHERE tripId IN (:tripIds)")
    fun removeTrips(tripIds: List<Int>): Int

    @Transaction
    fun removeDateAndTrips(startDayTimeStamp: Long?, tripIds: List<Int>): Int {
        removeDate(startDayTimeStamp)
        // Only rows matched by tripIds are counted; the day rows removed just before are not.
        return removeTrips(tripIds)
    }

    /**
     * Rows are written in display order (day header, then that day's trips), so the row id orders them.
     */
    @Transaction
    @Query("SELECT * FROM todo_trip_database ORDER BY id")
    fun getAllTrips(): DataSource.Factory<Int, DbTodoTrip>

    /**
     * Rows are read as DbTrip and ordered by start time, oldest first.
     */
    @Transaction
    @Query("SELECT * FROM todo_trip_database WHERE tripId IN (:tripIds) ORDER BY startTimeStamp ASC")
    fun getTrips(tripIds: List<Int>): List<DbTrip>
}
