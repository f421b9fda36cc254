/*
 * Provides map utilities built on the HERE map engine: engine setup and lifecycle forwarding,
 * turning trips or route entities into start and end coordinates with a padded viewport, sizing a
 * viewport around the user's location for a given circle radius, round-trip detection and marker
 * bitmaps. Coordinates equal to 0.0 count as unknown, and a route viewport is only computed
 * through getMapCoordinates when both ends are known. Distances are meters from
 * android.location.Location, while trip lengths are kilometers. initHereMaps reports its outcome
 * only through its callback, which may run after the engine initializes asynchronously.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location

import androidx.core.content.ContextCompat

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.map.MapRouteEntity
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.MapRouteData
import com.ixtatia.ris.driverlog.android.ui_common.utils.MapProvider
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.isNullOrZero
import com.here.android.mpa.common.ApplicationContext
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.MapEngine
import com.here.android.mpa.common.MapSettings
import com.here.android.mpa.common.OnEngineInitListener

import java.io.File

import kotlin.math.max
import kotlin.math.min

@Suppress("unused")
object MapHelper {

    /**
     * Fractions of the box's original latitude and longitude span added to each side on every
     * widening pass of getMapCoordinates.
     */
    private const val LONGITUDE_OFFSET_MULTIPLIER = 0.2
    private const val LATITUDE_OFFSET_MULTIPLIER = 0.4
    private const val DEFAULT_LATITUDE_OFFSET: Double = 0.05
    private const val DEFAULT_LONGITUDE_OFFSET: Double = -0.05
    /**
     * Meters, compared against Location.distanceTo between the padded corners.
     */
    private const val DEFAULT_MIN_DISTANCE_BETWEEN_TOP_LEFT_AND_BOTTOM_RIGHT = 500
    private const val MAP_MIN_DISTANCE_TO_ZOOM_IN = 150
    /**
     * Meters between start and end, while ROUND_TRIP_MIN_DRIVEN_KILOMETERS is compared against the
     * trip length in kilometers.
     */
    private const val ROUND_TRIP_DISTANCE_LIMIT = 500
    private const val ROUND_TRIP_MIN_DRIVEN_KILOMETERS = 2
    private const val MAP_ZOOM_THRESHOLD_FACTOR = 0.5
    private const val ZERO_DISTANCE = 0.0

    private const val ROUND_TRIP_RADIUS_TO_MAP_LANDSCAPE_MULTIPLIER = 3
    private const val ROUND_TRIP_RADIUS_TO_MAP_PORTRAIT_MULTIPLIER = 5
    private const val ZOOM_OFFSET_TO_RADIUS_CIRCLE = 0.4f
    private const val ZOOM_MULTIPLIER = 2
    private const val ZOOM_ZERO = 0F

    /**
     * Sentinel for a missing coordinate, so a real 0.0 latitude or longitude is also treated as
     * missing by getMapRouteData.
     */
    private const val UNKNOWN_LATITUDE = 0.0
    private const val UNKNOWN_LONGITUDE = 0.0

    const val DEFAULT_MAP_CIRCLE_ALPHA = 100
    private const val DEFAULT_MAP_GEOGRAPHICAL_HEIGHT = 300
    private const val DEFAULT_MAP_GEOGRAPHICAL_WIDTH = 300
    const val DEFAULT_MAP_ORIENTATION = 0F

    const val MAP_ZOOM_DELAY_LONG = 250L
    const val MAP_ZOOM_DELAY_SHORT = 10L

    private const val HERE_APP_ACTION_NAME = "com.ixtatia.ris.driverlog.ece.android.MapService"

    /**
     * Calls back with true at once if the engine is already up; otherwise the isolated cache path
     * is set before MapEngine.init, and the callback fires from the engine listener.
     */
    fun initHereMaps(context: Context, call: (success: Boolean) -> Unit) {
        if (MapEngine.isInitialized()) {
            call(true)
        } else {
            val initSuccess = initMapSettings(context)
            if (initSuccess) {
                MapEngine.getInstance()
                    .init(
                        ApplicationContext(context),
                        object : OnEngineInitListener {
                            override fun onEngineInitializationCompleted(error: OnEngineInitListener.Error) {
                                MBLoggerKit.i("MapEngine initialization error state: $error")
                                if (error == OnEngineInitListener.Error.NONE) {
                                    // The map provider is set up only after a successful engine
                                    // start, before the caller is told it succeeded.
                                    MapProvider.initMapProvider(context)
                                    call(true)
                                } else {
                                    call(false)
                                }
                            }
                        })
            } else {
                MBLoggerKit.i("MapEngine initialization: settings could not be initialized")
                call(false)
            }
        }
    }

    /**
     * Puts the HERE disk cache in a hidden folder under the app's external files directory; the
     * boolean from MapSettings decides whether engine init is attempted at all.
     */
    private fun initMapSettings(context: Context): Boolean {
        val path = "${context.getExternalFilesDir(null)}${File.separator}.here-maps"
        return MapSettings.setIsolatedDiskCacheRootPath(
            path,
            HERE_APP_ACTION_NAME
        )
    }

    fun resumeMapEngine() {
        MapEngine.getInstance().onResume()
    }

    fun pauseMapEngine() {
        MapEngine.getInstance().onPause()
    }

    /**
     * A missing start or end location becomes 0.0 and so ends up as a null coordinate in the
     * result.
     */
    fun getMapRouteData(trip: Trip): MapRouteData {
        return getMapRouteData(
            startLatitude = trip.startLocation?.latitude ?: UNKNOWN_LATITUDE,
            startLongitude = trip.startLocation?.longitude ?: UNKNOWN_LONGITUDE,
            endLatitude = trip.endLocation?.latitude ?: UNKNOWN_LATITUDE,
            endLongitude = trip.endLocation?.longitude ?: UNKNOWN_LONGITUDE
        )
    }

    fun getMapRouteData(mapRouteEntity: MapRouteEntity): MapRouteData {
        return getMapRouteData(
            startLatitude = mapRouteEntity.startGeolocation?.latitude ?: UNKNOWN_LATITUDE,
            startLongitude = mapRouteEntity.startGeolocation?.longitude ?: UNKNOWN_LONGITUDE,
            endLatitude = mapRouteEntity.endGeolocation?.latitude ?: UNKNOWN_LATITUDE,
            endLongitude = mapRouteEntity.endGeolocation?.longitude ?: UNKNOWN_LONGITUDE
        )
    }

    /**
     * The end coordinate is kept only when the start is known, and the padded viewport only when
     * both are. Example: start (48.0, 11.0) with end (0.0, 11.2) gives startGeo set, endGeo null
     * and no mapGeoCoordinates.
     */
    private fun getMapRouteData(
        startLatitude: Double, startLongitude: Double,
        endLatitude: Double, endLongitude: Double
    ): MapRouteData {
        val startCoordinate = if (
            startLatitude != UNKNOWN_LATITUDE &&
            startLongitude != UNKNOWN_LONGITUDE
        ) {
            GeoCoordinate(startLatitude, startLongitude)
        } else {
            null
        }
        val endCoordinate = if (
            endLatitude != UNKNOWN_LATITUDE &&
            endLongitude != UNKNOWN_LONGITUDE &&
            startCoordinate != null
        ) {
            GeoCoordinate(endLatitude, endLongitude)
        } else {
            null
        }

        return MapRouteData(
            startGeo = startCoordinate,
            endGeo = endCoordinate,
            mapGeoCoordinates = if (startCoordinate != null && endCoordinate != null) {
                getMapCoordinates(
                    startGeoCoordinate = startCoordinate,
                    endGeoCoordinate = endCoordinate
                )
            } else {
                null
            }
        )
    }

    fun getMapRouteEntity(trip: Trip): MapRouteEntity =
        MapRouteEntity(
            startGeolocation = trip.startLocation,
            endGeolocation = trip.endLocation,
            distanceTravelled = trip.distanceTravelled
        )

    /**
     * Renders the drawable at 80% of its intrinsic size, and returns null when the resource cannot
     * be loaded. The bounds must match the bitmap size so the drawable is scaled into it rather
     * than clipped.
     */
    fun getMarkerBitmap(context: Context, drawableRes: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        drawable?.let {
            val canvas = Canvas()
            val bitmap: Bitmap = Bitmap.createBitmap(
                (it.intrinsicWidth * 0.8).toInt(),
                (it.intrinsicHeight * 0.8).toInt(),
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            it.setBounds(0, 0, (it.intrinsicWidth * 0.8).toInt(), (it.intrinsicHeight * 0.8).toInt())
            it.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * Builds an axis-aligned box around the two points and pads it outward until its diagonal
     * reaches minDistance meters. Example: start (48.0, 11.0), end (48.1, 11.2) gives topLeft
     * (48.1, 11.0), bottomRight (48.0, 11.2) and offsets 0.1 and -0.2. The first pass yields
     * (48.14, 10.96) and (47.96, 11.24), far over 500 m, so the loop ends.
     */
    fun getMapCoordinates(
        startGeoCoordinate: GeoCoordinate,
        endGeoCoordinate: GeoCoordinate,
        minDistance: Int = DEFAULT_MIN_DISTANCE_BETWEEN_TOP_LEFT_AND_BOTTOM_RIGHT
    ): Pair<GeoCoordinate, GeoCoordinate> {
        val tempTopLeft = Geolocation(
            latitude = startGeoCoordinate.latitude,
            longitude = endGeoCoordinate.longitude
        )
        val tempBottomRight = Geolocation(
            latitude = endGeoCoordinate.latitude,
            longitude = startGeoCoordinate.longitude
        )
        // Normalizes the corners so topLeft has the larger latitude and the smaller longitude,
        // whatever the direction of travel.
        val topLeft = Geolocation(
            latitude = max(tempTopLeft.latitude, tempBottomRight.latitude),
            longitude = min(tempTopLeft.longitude, tempBottomRight.longitude)
        )
        val bottomRight = Geolocation(
            latitude = min(tempTopLeft.latitude, tempBottomRight.latitude),
            longitude = max(tempTopLeft.longitude, tempBottomRight.longitude)
        )

        // Positive span, or 0.05 when both points share a latitude, so the padding never stays
        // zero.
        val latitudeOffset = (topLeft.latitude - bottomRight.latitude).let {
            if (it != 0.0) {
                it
            } else {
                DEFAULT_LATITUDE_OFFSET
            }
        }
        // Negative span, or -0.05, so adding it to topLeft's longitude moves that corner west and
        // subtracting it moves bottomRight east.
        val longitudeOffset = (topLeft.longitude - bottomRight.longitude).let {
            if (it != 0.0) {
                it
            } else {
                DEFAULT_LONGITUDE_OFFSET
            }
        }

        var tempTopLeft2 = topLeft
        var tempBottomRight2 = bottomRight

        var distanceBetweenTopLeft2AndBottomRight2: Float

        // the box is always widened at least once
        do {
            // The offsets are fixed, so each pass grows the box by the same amount. For identical
            // points, one pass adds 0.02 degrees of latitude and 0.01 of longitude per side.
            tempTopLeft2 = Geolocation(
                latitude = tempTopLeft2.latitude + (latitudeOffset * LATITUDE_OFFSET_MULTIPLIER),
                longitude = tempTopLeft2.longitude + (longitudeOffset * LONGITUDE_OFFSET_MULTIPLIER)
            )
            tempBottomRight2 = Geolocation(
                latitude = tempBottomRight2.latitude - (latitudeOffset * LATITUDE_OFFSET_MULTIPLIER),
                longitude = tempBottomRight2.longitude - (longitudeOffset * LONGITUDE_OFFSET_MULTIPLIER)
            )
            distanceBetweenTopLeft2AndBottomRight2 = getDistanceBetween(
                startLocation = tempTopLeft2,
                endLocation = tempBottomRight2
            )
        } while (distanceBetweenTopLeft2AndBottomRight2 < minDistance)

        return Pair(
            GeoCoordinate(tempTopLeft2.latitude, tempTopLeft2.longitude),
            GeoCoordinate(tempBottomRight2.latitude, tempBottomRight2.longitude)
        )
    }

    /**
     * Builds a box centered on the user with width fixed at 300 m and height scaled by the view's
     * aspect ratio. It then grows or shrinks the box along its measured axis to fit a circle of
     * the given radius. Example: a 1080x1920 view gives height 1920*300/1080 ≈ 533 m, which is
     * portrait.
     */
    fun getUserLocationGeoBoundingBox(
        userGeolocation: GeoCoordinate,
        radius: Int,
        mapViewHeight: Int = DEFAULT_MAP_GEOGRAPHICAL_HEIGHT,
        mapViewWidth: Int = DEFAULT_MAP_GEOGRAPHICAL_WIDTH
    ): GeoBoundingBox {

        // Falls back to 300 for any dimension that isNullOrZero flags, which also avoids dividing
        // by a zero width.
        val viewHeight = if (mapViewHeight.isNullOrZero()) DEFAULT_MAP_GEOGRAPHICAL_HEIGHT else mapViewHeight
        val viewWidth = if (mapViewWidth.isNullOrZero()) DEFAULT_MAP_GEOGRAPHICAL_WIDTH else mapViewWidth

        val isLandscapeOrientation = viewWidth >= viewHeight

        val height = viewHeight * (DEFAULT_MAP_GEOGRAPHICAL_HEIGHT.toFloat() / viewWidth)
        val width = DEFAULT_MAP_GEOGRAPHICAL_WIDTH
        val tempUserBox = GeoBoundingBox(userGeolocation, height, width.toFloat())

        return if (isLandscapeOrientation) {
            measureLandscape(tempUserBox, radius = radius)
        } else {
            measurePortrait(tempUserBox, radius = radius)
        }
    }

    /**
     * Measures from the center to the top edge, roughly half the box's height. When the radius
     * exceeds that, or shouldZoomIn holds, the difference is doubled for both sides. A margin of
     * 0.4 × radius is always added, and the box given is the box returned. Example: 1920x1080
     * view, height 168.75, half ≈ 84.4; radius 200 expands by 2×115.6 + 80 = 311.2.
     */
    private fun measureLandscape(
        geoBoundingBox: GeoBoundingBox,
        radius: Int
    ): GeoBoundingBox {
        val singleSideDifference: Float
        val tempBox =
            GeoCoordinate(geoBoundingBox.topLeft.latitude, geoBoundingBox.center.longitude)
        val tempBoxDistance: Double = geoBoundingBox.center.distanceTo(tempBox)

        singleSideDifference = if (radius >= tempBoxDistance || shouldZoomIn(radius, tempBoxDistance)) {
            radius - tempBoxDistance.toFloat()
        } else {
            0F
        }

        val bothSideGrowth = ZOOM_MULTIPLIER * singleSideDifference
        val circleMinimumZoom = ZOOM_OFFSET_TO_RADIUS_CIRCLE * radius
        geoBoundingBox.expand(bothSideGrowth + circleMinimumZoom, ZOOM_ZERO)

        return geoBoundingBox
    }

    /**
     * Same rule as measureLandscape but measured from the center to the left edge and applied
     * through expand's second argument. Example: half width 150 and radius 50 pass shouldZoomIn,
     * giving 2×(−100) + 20 = −180, so the box shrinks.
     */
    private fun measurePortrait(
        geoBoundingBox: GeoBoundingBox,
        radius: Int
    ): GeoBoundingBox {
        val singleSideDifference: Float
        val tempBox = GeoCoordinate(
            geoBoundingBox.center.latitude,
            geoBoundingBox.topLeft.longitude
        )
        val tempBoxDistance: Double = geoBoundingBox.center.distanceTo(tempBox)

        singleSideDifference = if (radius >= tempBoxDistance || shouldZoomIn(radius, tempBoxDistance)) {
            radius - tempBoxDistance.toFloat()
        } else {
            0F
        }

        val bothSideGrowth = ZOOM_MULTIPLIER * singleSideDifference
        val circleMinimumZoom = ZOOM_OFFSET_TO_RADIUS_CIRCLE * radius
        geoBoundingBox.expand(ZOOM_ZERO, bothSideGrowth + circleMinimumZoom)

        return geoBoundingBox
    }

    fun isRoundTrip(trip: Trip): Boolean =
        isRoundTrip(trip.startLocation, trip.endLocation, trip.distanceTravelled)

    fun isRoundTrip(mapRouteEntity: MapRouteEntity): Boolean =
        isRoundTrip(mapRouteEntity.startGeolocation, mapRouteEntity.endGeolocation, mapRouteEntity.distanceTravelled)

    /**
     * True only with both ends known, at least 2 km driven and an end under 500 m from the start.
     * Example: 12 km ending 300 m from the start is a round trip, and 1.5 km is not.
     */
    private fun isRoundTrip(
        startLocation: Geolocation?, endLocation: Geolocation?,
        tripDistanceKilometer: Double?
    ): Boolean {
        return startLocation != null && endLocation != null && tripDistanceKilometer != null &&
                tripDistanceKilometer >= ROUND_TRIP_MIN_DRIVEN_KILOMETERS &&
                getDistanceBetween(startLocation, endLocation) < ROUND_TRIP_DISTANCE_LIMIT
    }

    private fun getDistanceBetween(startLocation: Geolocation, endLocation: Geolocation): Float {
        val startPointLocation = Location("start").apply {
            latitude = startLocation.latitude
            longitude = startLocation.longitude
        }
        val endPointLocation = Location("end").apply {
            latitude = endLocation.latitude
            longitude = endLocation.longitude
        }
        return startPointLocation.distanceTo(endPointLocation)
    }

    /**
     * Plain average of the two coordinates, for example (48.0, 11.0) and (48.2, 11.4) give (48.1,
     * 11.2).
     */
    fun getCenterLocation(startLocation: Geolocation, endLocation: Geolocation): Geolocation {
        return Geolocation(
            latitude = startLocation.latitude - ((startLocation.latitude - endLocation.latitude) / 2),
            longitude = startLocation.longitude - ((startLocation.longitude - endLocation.longitude) / 2)
        )
    }

    /**
     * Allows a negative difference, so the box shrinks, only when the half-span is at least 150 m
     * and the radius is under half of it.
     */
    private fun shouldZoomIn(radius: Int, distance: Double) =
        distance >= MAP_MIN_DISTANCE_TO_ZOOM_IN && radius < (distance * MAP_ZOOM_THRESHOLD_FACTOR)

    /**
     * Fullscreen maps use the larger multiplier of 5; others use 3.
     */
    fun getMapMinDistanceMultiplier(fullscreen: Boolean): Int =
        if (fullscreen) ROUND_TRIP_RADIUS_TO_MAP_PORTRAIT_MULTIPLIER
        else ROUND_TRIP_RADIUS_TO_MAP_LANDSCAPE_MULTIPLIER

    // radius of a circle whose circumference equals the trip distance, in meters
    fun getRadius(tripDistanceKilometer: Double): Double =
        tripDistanceKilometer.times(1000).div(Math.PI.times(2))
}
