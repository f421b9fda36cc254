package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import androidx.paging.DataSource
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

/**
 * Datasource interface for maintaining and querying the cache for archive trips.
 *
 * @see DataSource.Factory
 */
interface ArchiveTripCache {

    /**
     * Returns trips in DataSource.Factory.
     */
    fun getTrips(): AppResult<DataSource.Factory<Int, TripListItem>>

    /**
     * Inserts given list of [TripListItem] models into database
     *
     * @param trips trips that should be inserted
     * @return [AppResult] 
     */
    suspend fun insertAll(trips: List<TripListItem>): AppResult<Unit>

    /**
     * Removes trip specified by [tripId] from cache.
     */
    suspend fun remove(tripId: Int): AppResult<Unit>

    /**
     * Removes all locally stored data used for the cache.
     *
     * @return [AppResult] with the number of affected rows 
     */
    suspend fun removeAll(): AppResult<Int>

    /**
     * Removes trips specified by [tripIds] from cache.
     */
    suspend fun removeTrips(tripIds: List<Int>): AppResult<Unit>

    /**
     * Clears all data and refills cache with a new trips list, fetched from
     * BE (next "live sync").
     *
     * @param trips trips thats should be inserted
     */
    suspend fun replaceWith(trips: List<TripListItem>): AppResult<Unit>
    
    /**
     * Get cached trips with specified [tripIds].
     */
    suspend fun getTrips(tripIds: List<Int>): AppResult<List<Trip>>
}
