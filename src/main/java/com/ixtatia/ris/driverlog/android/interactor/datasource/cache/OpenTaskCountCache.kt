package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlinx.coroutines.flow.Flow

/**
 * Datasource interface for maintaining and querying the cache for open task count.
 */
interface OpenTaskCountCache {

    /**
     * Returns flow with current open task count.
     */
    fun getOpenTaskCount(): Flow<AppResult<Int>>

    /**
     * Inserts a open task count into local database.
     *
     * @param count open task count
     * @return [AppResult] 
     */
    suspend fun insertOpenTaskCount(count: Int): AppResult<Unit>

    /**
     * Decreases task count value for T&C Task count by given number of [value].
     */
    suspend fun decreaseOpenTaskCount(value: Int): AppResult<Unit>

    /**
     * Removes current T&C Task count.
     */
    suspend fun removeCount(): AppResult<Unit>
}
