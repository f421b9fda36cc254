/*
 * Stand-in for the geo types of the HERE maps SDK (com.here.android.mpa, outside code that no
 * registry serves): a coordinate, a line of coordinates and a bounding box, with distances in
 * meters on a sphere.
 */
package com.here.android.mpa.common

import java.io.Serializable
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_M = 6_371_000.0
private const val METERS_PER_DEGREE = Math.PI * EARTH_RADIUS_M / 180.0

data class GeoCoordinate(val latitude: Double, val longitude: Double) : Serializable {

    /**
     * The great-circle distance to [other], in meters.
     */
    fun distanceTo(other: GeoCoordinate): Double {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(other.longitude - longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }
}

class GeoPolyline {

    private val points = mutableListOf<GeoCoordinate>()

    val allPoints: List<GeoCoordinate>
        get() = points.toList()

    fun add(point: GeoCoordinate) {
        points.add(point)
    }

    fun clear() {
        points.clear()
    }
}

/**
 * A box given by its top left (north west) and bottom right (south east) corners.
 */
class GeoBoundingBox(topLeft: GeoCoordinate, bottomRight: GeoCoordinate) {

    var topLeft: GeoCoordinate = topLeft
        private set
    var bottomRight: GeoCoordinate = bottomRight
        private set

    /**
     * A box of [height] by [width] meters around [center].
     */
    constructor(center: GeoCoordinate, height: Float, width: Float) : this(center, center) {
        expand(height, width)
    }

    val center: GeoCoordinate
        get() = GeoCoordinate((topLeft.latitude + bottomRight.latitude) / 2, (topLeft.longitude + bottomRight.longitude) / 2)

    val height: Double
        get() = (topLeft.latitude - bottomRight.latitude) * METERS_PER_DEGREE

    val width: Double
        get() = (bottomRight.longitude - topLeft.longitude) * METERS_PER_DEGREE * cos(Math.toRadians(center.latitude))

    /**
     * Grows the box by [height] and [width] meters (half on each side); negative values shrink it.
     */
    fun expand(height: Float, width: Float) {
        val dLat = height / 2 / METERS_PER_DEGREE
        val cosLat = cos(Math.toRadians(center.latitude)).coerceAtLeast(1e-6)
        val dLng = width / 2 / (METERS_PER_DEGREE * cosLat)
        topLeft = GeoCoordinate(topLeft.latitude + dLat, topLeft.longitude - dLng)
        bottomRight = GeoCoordinate(bottomRight.latitude - dLat, bottomRight.longitude + dLng)
    }

    fun contains(point: GeoCoordinate): Boolean =
        point.latitude <= topLeft.latitude && point.latitude >= bottomRight.latitude &&
            point.longitude >= topLeft.longitude && point.longitude <= bottomRight.longitude

    override fun toString() = "GeoBoundingBox(topLeft=$topLeft, bottomRight=$bottomRight)"
}
