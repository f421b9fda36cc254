/*
 * Converts between the HERE SDK's GeoBoundingBox and GeoCoordinate and the app's MapGeoBoundingBox
 * and Geolocation, copying latitude and longitude unchanged. The box conversions reuse the
 * coordinate mappers on the top-left and bottom-right corners.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.map

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.MapGeoBoundingBox
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate

fun GeoBoundingBox.mapToEntity() = MapGeoBoundingBox(
    topLeft.mapToEntity(),
    bottomRight.mapToEntity()
)

fun MapGeoBoundingBox.mapToBoundingBox() = GeoBoundingBox(
    topLeftLocation.mapToGeoCoordinate(),
    bottomRightLocation.mapToGeoCoordinate()
)

fun GeoCoordinate.mapToEntity() = Geolocation(latitude, longitude)

fun Geolocation.mapToGeoCoordinate() = GeoCoordinate(latitude, longitude)
