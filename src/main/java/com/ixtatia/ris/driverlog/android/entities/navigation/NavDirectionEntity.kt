/*
 * Four navigation payloads under one sealed parent, so a when over NavDirectionEntity can cover
 * every case without an else branch; each subclass holds only its own values.
 */
package com.ixtatia.ris.driverlog.android.entities.navigation

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.MapRouteEntity
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity

sealed class NavDirectionEntity {
    class PoiDetailsToSearch(val geolocation: Geolocation?, val address: String?) : NavDirectionEntity()
    class PoiDetailsToMap(val mapUserLocationEntity: MapUserLocationEntity) : NavDirectionEntity()
    /**
     * showInputAsFirstResult is true when the caller omits it.
     */
    class ArchiveDetailsToSearch(val geolocation: Geolocation?, val address: String?, val showInputAsFirstResult: Boolean = true) : NavDirectionEntity()
    class ArchiveDetailsToMap(val mapRouteEntity: MapRouteEntity) : NavDirectionEntity()
}
