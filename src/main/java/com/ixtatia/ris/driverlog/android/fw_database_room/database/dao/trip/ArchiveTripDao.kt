/*
 * Room access to archive_trip_database, which holds trip rows keyed by tripId and rows matched by
 * startDayTimeStamp with tripState 'ARCHIVE'. replaceWith refreshes the whole table by emptying it
 * and inserting the new list in one transaction, and getAllTrips pages the table out in id order.
 * The removeDateAndTrip methods first drop the matching rows for a day and then the given trips,
 * also in one transaction, so a failure leaves both untouched.
 */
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
    @Query("DELETE FROM archive_trip_database")
    fun removeAll(): Int

    /**
     * A null dayTimeStamp binds NULL, and = NULL is never true in SQL, so nothing is deleted.
     */
    @Transaction
    @Query("DELETE FROM archive_trip_database WHERE startDayTimeStamp = :dayTimeStamp AND tripState = 'ARCHIVE'")
    fun removeDate(dayTimeStamp: Long?)

    @Query("DELETE FROM archive_trip_database WHERE tripId = :tripId")
    fun removeTrip(tripId: Int)

    /**
     * The factory lets the paging library load the table page by page in id order and reload after
     * writes.
     */
    @Transaction
    @Query("SELECT * FROM archive_trip_database ORDER BY id")
    fun getAllTrips(): DataSource.Factory<Int, DbArchiveTrip>

    /**
     * A null timeStamp matches no row, so the result is null.
     */
    @Query("SELECT * FROM archive_trip_database WHERE startDayTimeStamp = :timeStamp")
    fun getDate(timeStamp: Long?): DbTripDate?

    @Query("SELECT * FROM archive_trip_database WHERE date(startTimeStamp/1000,'unixepoch','localtime')" +
            "= date(:startDayTimeStamp/1000,'unixepoch','localtime')")
    /**
     * Timestamps are milliseconds: dividing by 1000 gives seconds for 'unixepoch', and 'localtime'
     * moves to the device time zone. Two stamps 3600000 ms apart within the same local day
     * therefore compare equal.
     */
    fun getAllTripsWithSameStartDay(startDayTimeStamp: Long?): List<DbArchiveTrip>

    @Transaction
    @Query("SELECT * FROM archive_trip_database WHERE tripId = :tripId")
    fun getTrip(tripId: Int?): DbTrip?

    @Transaction
    fun replaceWith(trips: List<DbArchiveTrip>) {
        // The delete must come first; swapping the calls would erase the rows just inserted.
        removeAll()
        insertAll(trips)
    }

    @Transaction
    fun removeDateAndTrip(startDayTimeStamp: Long?, tripId: Int) {
        // Day rows go before the trip, and the transaction keeps the pair atomic.
        removeDate(startDayTimeStamp)
        removeTrip(tripId)
    }

    @Query("DELETE FROM archive_trip_database WHERE tripId IN (:tripIds)")
    fun removeTrips(tripIds: List<Int>)

    @Transaction
    fun removeDateAndTrips(startDayTimeStamp: Long?, tripIds: List<Int>) {
        removeDate(startDayTimeStamp)
        removeTrips(tripIds)
    }

    /**
     * Rows are read as DbTrip and ordered by start time, oldest first.
     */
    @Transaction
    @Query("SELECT * FROM archive_trip_database WHERE tripId IN (:tripIds) ORDER BY startTimeStamp ASC")
    fun getTrips(tripIds: List<Int>): List<DbTrip>

    /**
     * rowid is SQLite's implicit row key; MIN picks the lowest when several rows share the tripId.
     */
    @Transaction
    @Query("SELECT MIN(rowid) FROM archive_trip_database where tripId = :tripId")
    fun getTripRowId(tripId: Int?): Int
}
