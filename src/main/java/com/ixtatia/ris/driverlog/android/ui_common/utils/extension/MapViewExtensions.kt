/*
 * Draws trips and user locations onto a HERE MapView by routing each request through MapHelper,
 * which turns trips or route entities into coordinates, and MapProvider, which is passed the
 * route, marker and circle items for the full-screen or embedded map selected by fullScreen. Every
 * drawing entry point calls ensureMapInitialized first, so the view gets a map, or has its objects
 * removed, before anything is added. Route drawing converts the input to MapRouteData, adds a
 * polyline and start and end markers, then zooms. Round-trip drawing instead derives a radius and
 * bounding box from the travelled distance, places a marker at the midpoint and adds a circle.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.map.MapRouteEntity
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.MapRouteData
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.mapToGeoCoordinate
import com.ixtatia.ris.driverlog.android.ui_common.utils.MapProvider
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapView
import kotlin.math.roundToInt

fun MapView.setMapRoute(trip: Trip, fullScreen: Boolean = false) =
        setMapRoute(MapHelper.getMapRouteData(trip), fullScreen)

fun MapView.setMapRoute(mapRouteEntity: MapRouteEntity, fullScreen: Boolean = false) =
        setMapRoute(MapHelper.getMapRouteData(mapRouteEntity), fullScreen)

/**
 * The polyline and both markers use only the start and end coordinates. The zoom box comes
 * separately from mapGeoCoordinates.
 */
private fun MapView.setMapRoute(mapRouteData: MapRouteData, fullScreen: Boolean) {
    ensureMapInitialized(fullScreen)
    MapProvider.addPolyline(mapRouteData.startGeo, mapRouteData.endGeo, fullScreen)
    MapProvider.addStartMarker(mapRouteData.startGeo, fullScreen)
    MapProvider.addEndMarker(mapRouteData.endGeo, fullScreen)

    // When mapGeoCoordinates is null nothing is posted and the current viewport is kept.
    mapRouteData.mapGeoCoordinates?.let {
        // Zoom to the route after a short delay on the view
        postDelayed({
            // This runs about 10 ms later on the view's message queue, after this function has
            // already returned.
            zoomInstant(GeoBoundingBox(it.first, it.second))
        }, 10)
    }
}

/**
 * The map is reset first, so the user marker is the only object added here, and the viewport jumps
 * to geoBoundingBox without animation.
 */
fun MapView.setUserLocationMap(userLocation: GeoCoordinate, geoBoundingBox: GeoBoundingBox, fullScreen: Boolean = false, useEndMarker: Boolean = false) {
    ensureMapInitialized(fullScreen)
    MapProvider.addUserMarker(userLocation, fullScreen, useEndMarker)
    zoomInstant(geoBoundingBox)
}

fun MapView.setRoundTrip(trip: Trip, fullScreen: Boolean = false) {
    // Any missing start, end or distance makes the call return silently and leaves the map
    // untouched.
    val startLocation = trip.startLocation ?: return
    val endLocation = trip.endLocation ?: return
    val distanceInKilometer = trip.distanceTravelled ?: return
    setRoundTrip(startLocation, endLocation, distanceInKilometer, fullScreen)
}

fun MapView.setRoundTrip(mapRouteEntity: MapRouteEntity, fullScreen: Boolean = false) {
    val startLocation = mapRouteEntity.startGeolocation ?: return
    val endLocation = mapRouteEntity.endGeolocation ?: return
    val distanceInKilometer = mapRouteEntity.distanceTravelled ?: return
    setRoundTrip(startLocation, endLocation, distanceInKilometer, fullScreen)
}

private fun MapView.setRoundTrip(startLocation: Geolocation, endLocation: Geolocation, distanceInKilometer: Double, fullScreen: Boolean) {
    // The radius from MapHelper is rounded to whole units, so 2.6 becomes 3. A NaN result makes
    // roundToInt throw.
    val radius = MapHelper.getRadius(distanceInKilometer).roundToInt()
    // The minimum-distance multiplier for the chosen map size scales the radius to give the
    // padding used to build the two corner coordinates.
    val (storeCoordinate, destinationCoordinate) =
            MapHelper.getMapCoordinates(startLocation.mapToGeoCoordinate(),
                    endLocation.mapToGeoCoordinate(),
                    MapHelper.getMapMinDistanceMultiplier(fullScreen) * radius)
    val mapRect = GeoBoundingBox(storeCoordinate, destinationCoordinate)
    val center = MapHelper.getCenterLocation(startLocation, endLocation)
    // setUserLocationMap resets the map, so the circle has to be added after it or it would be
    // removed.
    setUserLocationMap(center.mapToGeoCoordinate(), mapRect, fullScreen, true)
    // The circle is centred on the bounding box's centre, while the marker uses the start/end
    // midpoint from getCenterLocation.
    setMapCircle(mapRect.center, radius, fullScreen)
}

fun MapView.setMapCircle(geoCoordinate: GeoCoordinate, circleRadius: Int, fullScreen: Boolean = false) {
    MapProvider.addMapCircle(geoCoordinate, circleRadius, fullScreen)
}

fun MapView.adjustMapCircle(geoCoordinate: GeoCoordinate, updatedRadius: Int) {
    MapProvider.adjustMapCircle(geoCoordinate, updatedRadius)
}

/**
 * Both zoom helpers dereference map, so ensureMapInitialized or a map assignment has to come
 * first.
 */
fun MapView.zoomInstant(geoBoundingBox: GeoBoundingBox) = map.zoomTo(geoBoundingBox, Map.Animation.NONE, 0f)
fun MapView.zoomInteractive(geoBoundingBox: GeoBoundingBox) = map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, 0f)
fun MapView.setAllGesturesEnabled(enabled: Boolean) = mapGesture.setAllGesturesEnabled(enabled)

/**
 * The first call assigns a map. Later calls keep that map and remove its objects, so every drawing
 * call starts from an empty map.
 */
fun MapView.ensureMapInitialized(fullScreen: Boolean = false) {
    if (map == null) {
        map = MapProvider.getMap(fullScreen)
    } else {
        MapProvider.removeAllObjects(fullScreen)
    }
}

/**
 * The view's current pixel height and width are passed in, and both are 0 before layout.
 */
fun MapView.measureUserLocationGeoBoundingBox(mapUserLocationEntity: MapUserLocationEntity): GeoBoundingBox =
        MapHelper.getUserLocationGeoBoundingBox(mapUserLocationEntity.geolocation.mapToGeoCoordinate(),
                mapUserLocationEntity.radius, this.height, this.width)
