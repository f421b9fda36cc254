/*
 * Holds two HERE map instances, one for an inline view and one for fullscreen, plus one shared set
 * of markers, a dashed polyline and a filled circle. initMapProvider styles those shared objects
 * once. getMap then returns the chosen map with all of them removed, and the add methods place
 * them again with new coordinates. Each object exists only once, so a coordinate set while placing
 * it on one map changes the same object the other map may also hold.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.GeoPolyline
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapCircle
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.MapPolyline

object MapProvider {

    /**
     * Both maps are built the first time MapProvider is used; getMapInstance picks one by the
     * fullScreen flag.
     */
    private val map = Map()
    private val fullscreenMap = Map()

    private val userMarker = MapMarker()
    private val startMarker = MapMarker()
    private val endMarker = MapMarker()
    private val polyline = GeoPolyline()
    private val mapPolyline = MapPolyline()
    private val mapCircle = MapCircle()

    private const val MAP_LINE_WIDTH = 6
    private const val MAP_LINE_DASH_PRIMARY_LENGTH = 30
    private const val MAP_LINE_DASH_SECONDARY_LENGTH = 15
    private val MAP_LINE_DASH_PATTERN_STYLE = MapPolyline.PatternStyle.DASH_PATTERN

    /**
     * Call this before any shared object is shown, since it sets their icons and colours. The
     * start marker's icon comes straight from a resource id, while the user and end markers use
     * bitmaps from MapHelper.
     */
    fun initMapProvider(context: Context) {
        initPolyline(context)
        initUserLocationMarker(context)
        initStartMarker()
        initEndMarker(context)
        initMapCircle(context)
    }

    private fun initPolyline(context: Context) {
        mapPolyline.run {
            lineColor = ContextCompat.getColor(context, R.color.boston_blue)
            lineWidth = MAP_LINE_WIDTH
            patternStyle = MAP_LINE_DASH_PATTERN_STYLE
            dashPrimaryLength = MAP_LINE_DASH_PRIMARY_LENGTH
            dashSecondaryLength = MAP_LINE_DASH_SECONDARY_LENGTH
        }
    }

    private fun initUserLocationMarker(context: Context) {
        userMarker.run {
            icon = Image().apply {
                bitmap = MapHelper.getMarkerBitmap(context, R.drawable.dfb_ic_loaction_pin)
            }
        }
    }

    private fun initStartMarker() {
        startMarker.run {
            icon = Image().apply { setImageResource(R.drawable.dfb_ic_trip_start) }
        }
    }

    private fun initEndMarker(context: Context) {
        endMarker.run {
            icon = Image().apply {
                bitmap = MapHelper.getMarkerBitmap(
                    context,
                    R.drawable.dfb_ic_trip_end
                )
            }
        }
    }

    private fun initMapCircle(context: Context) {
        mapCircle.run {
            // An alpha of 100 out of 255 makes the fill about 39% opaque, so the map stays visible
            // under the circle.
            fillColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.boston_blue), 100)
        }
    }

    fun getMap(fullScreen: Boolean): Map {
        // Clearing first means every caller starts with none of this provider's objects on the
        // map, even if an earlier screen left them on this same instance.
        removeAllObjects(fullScreen)
        return getMapInstance(fullScreen)
    }

    private fun getMapInstance(fullScreen: Boolean): Map {
        return if (fullScreen) fullscreenMap else map
    }

    /**
     * Only the five shared objects are removed; anything else that other code added to the map
     * stays.
     */
    fun removeAllObjects(fullScreen: Boolean) {
        val map = getMapInstance(fullScreen)

        map.run {
            removeMapObject(userMarker)
            removeMapObject(startMarker)
            removeMapObject(endMarker)
            removeMapObject(mapPolyline)
            removeMapObject(mapCircle)
        }
    }

    fun addUserMarker(userGeoCoordinate: GeoCoordinate, fullScreen: Boolean, useEndMarker: Boolean) {
        // useEndMarker shows the end marker at the user's position instead of the user pin. This
        // reuses the shared endMarker instance, so this call and addEndMarker move the same
        // marker.
        getMapInstance(fullScreen).addMapObject(if (useEndMarker) endMarker.apply { coordinate = userGeoCoordinate } else userMarker.apply { coordinate = userGeoCoordinate })
    }

    fun addStartMarker(startGeoCoordinate: GeoCoordinate?, fullScreen: Boolean) {
        // A null coordinate adds nothing and keeps the marker's previous coordinate.
        startGeoCoordinate?.let {
            getMapInstance(fullScreen).addMapObject(startMarker.apply { coordinate = startGeoCoordinate })
        }
    }

    fun addEndMarker(endGeoCoordinate: GeoCoordinate?, fullScreen: Boolean) {
        endGeoCoordinate?.let {
            getMapInstance(fullScreen).addMapObject(endMarker.apply { coordinate = endGeoCoordinate })
        }
    }

    fun addPolyline(startGeoCoordinate: GeoCoordinate?, endGeoCoordinate: GeoCoordinate?, fullScreen: Boolean) {

        // If either end is null, nothing changes, including the shared GeoPolyline. Otherwise it
        // is cleared and refilled with exactly two points, so start and end give one straight
        // dashed segment, not a road route.
        if (startGeoCoordinate != null && endGeoCoordinate != null) {

            with(polyline) {
                clear()
                add(startGeoCoordinate)
                add(endGeoCoordinate)
            }

            mapPolyline.geoPolyline = polyline
            getMapInstance(fullScreen).addMapObject(mapPolyline)
        }
    }

    fun addMapCircle(geoCoordinate: GeoCoordinate, circleRadius: Int, fullScreen: Boolean) {
        adjustMapCircle(geoCoordinate, circleRadius)
        getMapInstance(fullScreen).addMapObject(mapCircle)
    }

    /**
     * Changes only the shared circle's center and radius and does not add it to a map;
     * addMapCircle calls this before adding.
     */
    fun adjustMapCircle(geoCoordinate: GeoCoordinate, circleRadius: Int) {
        mapCircle.run {
            center = geoCoordinate
            radius = circleRadius.toDouble()
        }
    }

}
