/*
 * Caches to-do trips in Room, where each stored row is either a trip or a date header that groups
 * trips by start day. Every operation wraps its DAO calls in safeCall to return an AppResult, and
 * all except the paging getTrips switch to Dispatchers.IO. Trip removal keeps date rows
 * consistent: the removal path is chosen by comparing how many trips to remove with how many
 * stored trips share that start timestamp. Insertion skips rows whose trip id or start day already
 * exists.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbTodoTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToEntity
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import androidx.paging.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TodoTripCacheImpl(private val todoTripDao: TodoTripDao) : BaseDatasource, TodoTripCache {
    override suspend fun remove(tripId: Int): AppResult<Int> {
        return withContext(Dispatchers.IO) {
            safeCall {
                // A day's date row is removed together with its last trip: if this trip is the
                // only one with its start timestamp, removeDateAndTrip is used. With three trips
                // on that day, only the trip row goes through removeTrip.
                val dbTrip = todoTripDao.getTrip(tripId)
                val timestamp = dbTrip?.startTimeStamp
                val tripCountPerDate = todoTripDao.getAllTripsWithSameStartDay(timestamp).size
                if (tripCountPerDate == 1) {
                    todoTripDao.removeDateAndTrip(timestamp, tripId)
                } else {
                    todoTripDao.removeTrip(tripId)
                }
            }
        }
    }

    override suspend fun removeAll(): AppResult<Int> {
        return withContext(Dispatchers.IO) {
            safeCall { todoTripDao.removeAll() }
        }
    }

    override fun getTrips(): AppResult<DataSource.Factory<Int, TripListItem>> {
        return safeCall {
            todoTripDao.getAllTrips().map {
                // Each row maps from its trip part first, then from its date part. A row with
                // neither throws IllegalArgumentException. Paging applies this map as pages load,
                // not when this method runs.
                if (it.dbTrip != null) it.dbTrip!!.mapToEntity()
                else if (it.dbTripDate != null) it.dbTripDate!!.mapToEntity()
                else throw IllegalArgumentException()
            }
        }
    }

    override suspend fun getTrips(tripIds: List<Int>): AppResult<List<Trip>> {
        return withContext(Dispatchers.IO) {
            safeCall { todoTripDao.getTrips(tripIds).map { it.mapToEntity() } }
        }
    }

    override suspend fun replaceWith(trips: List<TripListItem>): AppResult<Unit> {
        return withContext(Dispatchers.IO) {
            safeCall {
                // Every item is mapped before the DAO is called, so an exception thrown by the
                // mapping reaches safeCall before replaceWith touches the table.
                val dbTodoTrips = trips.map { it.mapToDbTodoTrip() }
                todoTripDao.replaceWith(dbTodoTrips)
            }
        }
    }

// Rows are unique by trip id, or by start day for a date row, both against the db and within the list.
    override suspend fun insertAll(trips: List<TripListItem>): AppResult<Unit> {
        return withContext(Dispatchers.IO) {
            safeCall {
                val trips = trips.map { it.mapToDbTodoTrip() }
                val newTrips = mutableListOf<DbTodoTrip>()
                for (trip in trips) {
                    // A row is queued only if its trip id, or its start day for a date row, is not
                    // already stored or queued.
                    trip.dbTrip?.let { dbTrip ->
                        val tripInDb = todoTripDao.getTrip(dbTrip.tripId)
                        if (null == tripInDb && newTrips.none { it.dbTrip?.tripId == dbTrip.tripId }) {
                            newTrips.add(trip)
                        }
                    }
                    trip.dbTripDate?.let { dbTripDate ->
                        val dateInDb = todoTripDao.getDate(dbTripDate.startDayTimeStamp)
                        if (null == dateInDb && newTrips.none { it.dbTripDate?.startDayTimeStamp == dbTripDate.startDayTimeStamp }) {
                            newTrips.add(trip)
                        }
                    }
                }
                // Only the filtered rows are passed, so the list is empty when every incoming trip
                // and date already exists.
                todoTripDao.insertAll(newTrips)
            }
        }
    }

    override suspend fun removeTrips(tripIds: List<Int>): AppResult<Int> {
        return withContext(Dispatchers.IO) {
            safeCall {
                val dbTrips = todoTripDao.getTrips(tripIds)
                // Trips are grouped by start timestamp, and the DAO's returned counts are summed.
                // For example, ids 1 and 2 on a day with two stored trips go through
                // removeDateAndTrips. Id 3 on a day with four stored trips goes through
                // removeTrips only.
                return@safeCall dbTrips.groupBy { it.startTimeStamp }.mapValues { mapEntry ->
                    mapEntry.value.map { it.tripId }
                }.map { entry ->
                    val timestamp = entry.key
                    val tripIds = entry.value
                    val tripCountPerDate = todoTripDao.getAllTripsWithSameStartDay(timestamp).size
                    // Equal counts mean every stored trip of that day is being removed, so the
                    // date row is removed with them.
                    if (tripCountPerDate == tripIds.size) {
                        todoTripDao.removeDateAndTrips(timestamp, tripIds)
                    } else {
                        todoTripDao.removeTrips(tripIds)
                    }
                }.sum()
            }
        }
    }
}
