package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import androidx.paging.DataSource
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

/**
 * Datasource interface for maintaining and querying the cache for todo trips.
 */
interface TodoTripCache {

    /**
     * Returns todo trips in DataSource.Factory.
     */
    fun getTrips(): AppResult<DataSource.Factory<Int, TripListItem>>


    /**
     * Inserts given list of [TripListItem] models into database
     *
     * @param trips list of todo trips that should be inserted
     * @return [AppResult] 
     */
    suspend fun insertAll(trips: List<TripListItem>): AppResult<Unit>

    /**
     * Removes todo trip specified by [tripId] from cache.
     */
    suspend fun remove(tripId: Int): AppResult<Int>

    /**
     * Removes all locally stored data used for the cache.
     */
    suspend fun removeAll(): AppResult<Int>

    /**
     * Removes todo trips with [tripIds] from cache.
     * @return [AppResult] with NumberOfDeletedRows
     */
    suspend fun removeTrips(tripIds: List<Int>): AppResult<Int>

    /**
     * Clears all data and refills cache with a new todo trips list, fetched from
     * BE (next "live sync").
     *
     * @param trips trips which should be inserted
     */
    suspend fun replaceWith(trips: List<TripListItem>): AppResult<Unit>
    
    /**
     * Get cached todo trips with [TripListItem.id] equal to specified from [tripIds]
     */
    suspend fun getTrips(tripIds: List<Int>): AppResult<List<Trip>>
}
