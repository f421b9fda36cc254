/*
 * Declares a Room database that lives only in memory. It holds the to-do and archived trip lists,
 * day rows, the open task count and trip statistics, and hands out the DAOs for them. Its data
 * ends with the returned object, so it never needs schema migrations and stays at version 1.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatistics
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate

@Database(
    entities = [
        DbTodoTrip::class,
        DbArchiveTrip::class,
        DbTripDate::class,
        DbOpenTaskCount::class,
        DbTripStatistics::class],
    version = 1
)
abstract class InMemoryDatabase : RoomDatabase() {

    abstract fun todoTripDao(): TodoTripDao
    abstract fun archiveTripDao(): ArchiveTripDao
    abstract fun openTaskDao(): OpenTaskCountDao
    abstract fun tripStatisticsDao(): TripStatisticsDao

    companion object {
        /**
         * Each call builds a new, empty database without caching. Two calls give two stores that
         * share no rows, so callers must keep and reuse the instance they get.
         */
        fun getInstance(context: Context): InMemoryDatabase {
            return buildDatabase(context)
        }

        /**
         * The in-memory builder takes no file name; nothing is written to disk.
         */
        private fun buildDatabase(context: Context): InMemoryDatabase =
            Room.inMemoryDatabaseBuilder(
                context,
                InMemoryDatabase::class.java
            ).build()
    }
}
