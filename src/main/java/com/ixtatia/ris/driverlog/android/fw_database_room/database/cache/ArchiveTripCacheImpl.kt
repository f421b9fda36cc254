/*
 * Serves archived trips from Room through the archive DAO, mapping database rows to app entities
 * and back, with every call wrapped in safeCall so callers get an AppResult. Archive rows hold
 * either a trip or a start-day date entry, and the paged list shows both. Suspend operations move
 * to Dispatchers.IO before touching the DAO. Inserts skip rows already stored, and removals drop a
 * day's date entry together with that day's last trip.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import androidx.paging.DataSource
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbArchiveTrip
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToEntity
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArchiveTripCacheImpl(private val archiveTripDao: ArchiveTripDao) : BaseDatasource, ArchiveTripCache {

    /**
     * Builds a paging factory whose rows become list items: a trip row maps to a trip item,
     * otherwise a date row maps to a date item, and a row with neither throws.
     */
    override fun getTrips(): AppResult<DataSource.Factory<Int, TripListItem>> {
        return safeCall {
            archiveTripDao.getAllTrips().map {
                if (it.dbTrip != null) {
                    it.dbTrip.mapToEntity()
                } else if (it.dbTripDate != null) {
                    it.dbTripDate.mapToEntity()
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
    }

    /**
     * Loads full trips for the given ids on the IO dispatcher, mapping each row to a Trip.
     */
    override suspend fun getTrips(tripIds: List<Int>): AppResult<List<Trip>> = withContext(Dispatchers.IO) {
        safeCall {
            archiveTripDao.getTrips(tripIds).map {
                it.mapToEntity()
            }
        }
    }

    override suspend fun insertAll(trips: List<TripListItem>): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall {
            // Collects only the rows that pass both duplicate checks, then inserts them in one
            // call.
            val dbTripList = mutableListOf<DbArchiveTrip>()
            trips.map {
                it.mapToDbArchiveTrip()
            }.forEach {
                // An item is queued only if its trip row or date row is not stored or queued yet,
                // so rows already in the archive are not inserted again.
                if (it.dbTrip != null && archiveTripDao.getTrip(it.dbTrip.tripId) == null && dbTripList.none { d -> d.dbTrip?.tripId == it.dbTrip.tripId }) {
                    dbTripList.add(it)
                }
                if (it.dbTripDate != null && archiveTripDao.getDate(it.dbTripDate.startDayTimeStamp) == null && dbTripList.none { d -> d.dbTripDate?.startDayTimeStamp == it.dbTripDate.startDayTimeStamp }) {
                    dbTripList.add(it)
                }
            }
            archiveTripDao.insertAll(dbTripList)
        }
    }

    override suspend fun remove(tripId: Int): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall {
            // The trip's start timestamp is used to count how many archived trips share its start
            // day.
            val trip = archiveTripDao.getTrip(tripId)
            val tripDateSD = trip?.startTimeStamp

            // For example, if a day holds three trips, only this trip goes; when it is the last
            // one, the date entry goes with it.
            if (archiveTripDao.getAllTripsWithSameStartDay(tripDateSD).size == 1) {
                return@safeCall archiveTripDao.removeDateAndTrip(tripDateSD, tripId)
            } else {
                return@safeCall archiveTripDao.removeTrip(tripId)
            }
        }
    }

    override suspend fun replaceWith(trips: List<TripListItem>): AppResult<Unit> =
        withContext(Dispatchers.IO) {
            safeCall {
                // Unlike insertAll, no duplicate filtering is done; every item is mapped and
                // handed to the DAO.
                archiveTripDao.replaceWith(trips.map { it.mapToDbArchiveTrip() })
            }
        }

    override suspend fun removeAll(): AppResult<Int> = withContext(Dispatchers.IO) {
        safeCall {
            archiveTripDao.removeAll()
        }
    }

    override suspend fun removeTrips(tripIds: List<Int>): AppResult<Unit> =
        withContext(Dispatchers.IO) {
            // The date entry is removed too when all trips of its start day are removed
            safeCall {
                // Trips are grouped by start timestamp, for example ids 4 and 5 on day D; if D
                // holds exactly these two trips, D's date entry is removed with them, and if D
                // holds three, only 4 and 5 go.
                archiveTripDao.getTrips(tripIds).groupBy { it.startTimeStamp }
                    .mapValues { it.value.map { it.tripId } }.forEach {
                        if (archiveTripDao.getAllTripsWithSameStartDay(it.key).size == it.value.size) {
                            return@forEach archiveTripDao.removeDateAndTrips(it.key, it.value)
                        } else {
                            return@forEach archiveTripDao.removeTrips(it.value)
                        }
                    }
            }
        }
}
