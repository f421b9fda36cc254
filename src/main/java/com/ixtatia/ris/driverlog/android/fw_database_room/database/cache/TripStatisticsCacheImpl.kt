/*
 * Bridges a trip statistics DAO to the TripStatisticsCache interface, wrapping every DAO call in
 * safeCall from BaseDatasource so callers receive AppResult values. Insert and remove switch to
 * Dispatchers.IO and return once, while reading returns the DAO's flow and maps each emitted row
 * to TripStatistics built from either its statistics part or its error part.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToData
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbData
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class TripStatisticsCacheImpl(private val tripStatisticsDao: TripStatisticsDao) : BaseDatasource, TripStatisticsCache {

    /**
     * Converts the domain statistics to the database form before the DAO insert, all on the IO
     * dispatcher.
     */
    override suspend fun insertStatistics(statistics: TripStatistics): AppResult<Unit> =
        withContext(Dispatchers.IO) {
            safeCall {
                tripStatisticsDao.insert(statistics.mapToDbData())
            }
        }

    /**
     * There is no dispatcher switch here, so each emission from the DAO flow is mapped in the
     * collector's context.
     */
    override fun getStatistics(): Flow<AppResult<TripStatistics>> {
        val flow = tripStatisticsDao.getStatistics()
        return flow.map {
            safeCall {
                when {
                    // The statistics part is checked first, so a row holding both statistics and
                    // an error yields the statistics and ignores the error.
                    it?.tripStatistics != null -> {
                        it.tripStatistics.mapToData()
                    }
                    it?.tripStatisticsError != null -> {
                        it.tripStatisticsError.mapToData()
                    }
                    else -> {
                        // A missing row, or one with neither part set, is an error inside
                        // safeCall.
                        throw IllegalStateException()
                    }
                }
            }
        }
    }

    /**
     * The DAO's Int result is passed through unchanged inside the AppResult.
     */
    override suspend fun removeStatistics(): AppResult<Int> =
        withContext(Dispatchers.IO) { safeCall { tripStatisticsDao.removeStatistics() } }

}
