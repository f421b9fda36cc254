package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import kotlinx.coroutines.flow.Flow

/**
 * Datasource interface for maintaining and querying the cache for trip statistics.
 */
interface TripStatisticsCache {

    /**
     * Returns [TripStatistics].
     */
    fun getStatistics(): Flow<AppResult<TripStatistics>>

    /**
     * Inserts statistics into local database.
     *
     * @param statistics statistics that should be inserted
     * @return [AppResult] 
     */
    suspend fun insertStatistics(statistics: TripStatistics): AppResult<Unit>

    /**
     * Removes [TripStatistics] from local database.
     *
     * @return [AppResult] with deleted row count
     */
    suspend fun removeStatistics(): AppResult<Int>
}
