/*
 * Robolectric tests that run the DAOs of InMemoryDatabase and PersistentDatabase. Each test builds
 * its own in-memory Room database, with main-thread queries allowed. The trip helper makes DbTrip
 * rows that differ only in id and start time, so the tests can compare whole objects. Each test
 * inserts rows, reads them back through specific queries or counts them on deletion, and closes
 * its database at the end.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.TodoTripCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportCarType
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportTripAcceptType
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbGeolocation
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType
import com.ixtatia.ris.driverlog.android.presentation.trip as entityTrip
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-written DAO implementations against the schema the database _Impl classes create. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DaoQueriesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Start of a day in epoch milliseconds; the tests add whole hours to it (3_600_000 ms is one
     * hour), so every trip falls on that same day.
     */
    private val day = 1614556800000L // 2021-03-01T00:00:00Z

    /**
     * All other fields are fixed, so two calls with the same id and start give equal DbTrip
     * values; this is what lets getTrip be compared against a freshly built trip.
     */
    private fun trip(id: Int, start: Long) = DbTrip(id, "S-DL 1", 1, "VIN1", null, null, null, DbTripType.BUSINESS,
        DbGeolocation(48.7, 9.1), "A", null, "B", 1.0, 2.0, null, "p", 3.5, false, false, null, 60, false, start, null, null)

    @Test
    fun todoRowsKeepOrderAndTheDayHeaderGoesWithItsLastTrip() {
        val db = Room.inMemoryDatabaseBuilder(context, InMemoryDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.todoTripDao()
        // Inserts one date header row and two trip rows. Trip 2 (one hour later) is inserted
        // before trip 1.
        dao.insertAll(listOf(DbTodoTrip(0, null, DbTripDate(day, false, DbTripState.TODO)),
            DbTodoTrip(0, trip(2, day + 7_200_000), null), DbTodoTrip(0, trip(1, day + 3_600_000), null)))

        assertEquals(trip(1, day + 3_600_000), dao.getTrip(1))
        // Asking for ids 2 then 1 returns 1 then 2, so the order comes from the query, not from
        // the argument list or the insertion order.
        assertEquals(listOf(1, 2), dao.getTrips(listOf(2, 1)).map { it.tripId })
        // Both trips start within the given day, so two are found; the header row carries no trip
        // and is not among them.
        assertEquals(2, dao.getAllTripsWithSameStartDay(day).size)
        assertEquals(DbTripDate(day, false, DbTripState.TODO), dao.getDate(day))
        // removeDateAndTrips reports 1 for the day together with trip 1, and afterwards no header
        // for that day is found.
        assertEquals(1, dao.removeDateAndTrips(day, listOf(1)))
        assertNull(dao.getDate(day))
        db.close()
    }

    @Test
    fun theTodoCacheStoresATripOrDayThatComesTwiceInOneListOnce() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, InMemoryDatabase::class.java).allowMainThreadQueries().build()
        val date = TripDate(day, false, TripState.TODO)
        // The trip is placed on the same day as the date header.
        val trip = entityTrip(1).apply { startDayTimeStamp = day }
        // The list holds the same date and the same trip twice each.
        TodoTripCacheImpl(db.todoTripDao()).insertAll(listOf(date, trip, date, trip))
        // removeAll reports 2 for the four items passed in, one per distinct date and trip, so
        // duplicates within one insertAll are stored once.
        assertEquals(2, db.todoTripDao().removeAll())
        db.close()
    }

    @Test
    fun archiveHasItsOwnTable() {
        val db = Room.inMemoryDatabaseBuilder(context, InMemoryDatabase::class.java).allowMainThreadQueries().build()
        db.archiveTripDao().insertAll(listOf(DbArchiveTrip(0, trip(7, day), null)))
        assertEquals(0, db.todoTripDao().removeAll())
        // getTripRowId finds trip 7 by trip id and returns 1 as its row id.
        assertEquals(1, db.archiveTripDao().getTripRowId(7))
        db.close()
    }

    @Test
    fun historyFilesAreReplacedByKeyAndCountedUntilOpened() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, PersistentDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.exportHistoryFilesDao()
        // The export trigger timestamp 42 is the key that the later lookups and deletes use.
        val file = DbExportHistoryFile(null, null, "2021-03-01", "2021-03-31", DbExportTripAcceptType.PDF, "u", "VIN1",
            false, true, DbExportCarType.SELECTED, 42L)
        dao.insertHistoryFile(file)
        // A second insert with the same key replaces the first row: only the copy's file path is
        // returned afterwards.
        dao.insertHistoryFile(file.copy(filePath = "/f.pdf", downloadOngoing = false))
        assertEquals(listOf("/f.pdf"), dao.queryExportHistoryFilesForUserAndCar("u", "VIN1").map { it.filePath })
        // queryNumberOfUnopenedFiles is a flow; first() reads the current count for this user and
        // car, which is 1.
        assertEquals(1, dao.queryNumberOfUnopenedFiles("u", "VIN1").first())
        // Key 43 keeps the original row's downloadOngoing value, unlike the replacement under key
        // 42. After deleteUnfinishedFiles, only 42 is found.
        dao.insertHistoryFile(file.copy(exportTriggerTimeStamp = 43L))
        dao.deleteUnfinishedFiles()
        assertEquals(listOf(42L), dao.queryFilesWithId(listOf(42L, 43L)).map { it.exportTriggerTimeStamp })
        dao.deleteFiles(listOf(42L))
        // Once 42 is deleted, no unopened file remains for this user and car.
        assertEquals(0, dao.queryNumberOfUnopenedFiles("u", "VIN1").first())
        db.close()
    }
}
