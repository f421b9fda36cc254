package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.OpenStoreToPurchaseServiceState

/**
 * Datasource interface for maintaining state of open store to purchase service state.
 */
interface OpenStoreToPurchaseServiceCache {

    /**
     * Inserts [OpenStoreToPurchaseServiceState] into local database
     */
    suspend fun insertState(openStoreToPurchaseServiceState: OpenStoreToPurchaseServiceState): AppResult<Unit>

    /**
     * Returns [OpenStoreToPurchaseServiceState] for the vehicle specified by [finOrVin]
     */
    suspend fun getState(finOrVin: String): AppResult<OpenStoreToPurchaseServiceState>

    /**
     * Removes [OpenStoreToPurchaseServiceState] for the vehicle specified by [finOrVin]
     */
    suspend fun removeState(finOrVin: String): AppResult<Unit>


}
