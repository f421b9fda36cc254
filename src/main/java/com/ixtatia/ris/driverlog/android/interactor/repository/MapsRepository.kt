/*
 * Declares one suspending call that initializes the map and reports the outcome.
 */
package com.ixtatia.ris.driverlog.android.interactor.repository

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

interface MapsRepository {

    suspend fun initializeMap(): AppResult<Boolean>
}
