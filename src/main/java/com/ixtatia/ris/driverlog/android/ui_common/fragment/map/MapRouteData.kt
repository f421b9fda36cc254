/*
 * Holds a route's optional start and end coordinates and an optional coordinate pair as a
 * Serializable value.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.map

import com.here.android.mpa.common.GeoCoordinate
import java.io.Serializable

data class MapRouteData(val startGeo: GeoCoordinate?,
                        val endGeo: GeoCoordinate?,
                        val mapGeoCoordinates: Pair<GeoCoordinate, GeoCoordinate>?): Serializable
