/*
 * Reads the device location through suspend calls wrapped in AppResult: the last known
 * Geolocation, a reverse lookup from Geolocation to Address, and updates set by
 * LocationUpdatesConfig. Even the updates call returns a single Geolocation, not a Flow.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.device

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.LocationUpdatesConfig

interface LocationDeviceDatasource {

    suspend fun getLastUserLocation(): AppResult<Geolocation>

    suspend fun getLocationAddressFromGeolocation(geolocation: Geolocation): AppResult<Address>

    suspend fun getUserLocationUpdates(locationUpdatesConfig: LocationUpdatesConfig): AppResult<Geolocation>
}
