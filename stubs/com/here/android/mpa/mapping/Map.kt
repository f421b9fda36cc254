/*
 * Stand-in for the map and map objects of the HERE maps SDK (com.here.android.mpa, outside code
 * that no registry serves): a map keeps its objects and its viewport; the views that show it redraw
 * when either changes.
 */
package com.here.android.mpa.mapping

import android.graphics.Color
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.GeoPolyline
import com.here.android.mpa.common.Image

abstract class MapObject

/**
 * Which gestures move the map.
 */
class MapGesture {

    var allGesturesEnabled: Boolean = true
        private set

    fun setAllGesturesEnabled(enabled: Boolean) {
        allGesturesEnabled = enabled
    }
}

class MapMarker : MapObject() {
    var coordinate: GeoCoordinate? = null
    var icon: Image? = null
}

class MapPolyline : MapObject() {

    enum class PatternStyle {
        SOLID_PATTERN,
        DASH_PATTERN
    }

    var geoPolyline: GeoPolyline? = null
    var lineColor: Int = Color.BLACK
    var lineWidth: Int = 1
    var patternStyle: PatternStyle = PatternStyle.SOLID_PATTERN
    var dashPrimaryLength: Int = 0
    var dashSecondaryLength: Int = 0
}

class MapCircle : MapObject() {
    var center: GeoCoordinate? = null
    /** In meters. */
    var radius: Double = 0.0
    var fillColor: Int = Color.TRANSPARENT
}

class Map {

    enum class Animation {
        NONE,
        LINEAR,
        BOW
    }

    private val objects = mutableListOf<MapObject>()
    private val changeListeners = mutableListOf<Runnable>()

    /**
     * The area shown, or null before the first zoom.
     */
    var viewport: GeoBoundingBox? = null
        private set

    /**
     * The objects in the order they were added (drawn in that order).
     */
    val mapObjects: List<MapObject>
        get() = objects.toList()

    /**
     * Adds the object unless it is on the map already; returns whether it was added.
     */
    fun addMapObject(mapObject: MapObject): Boolean {
        if (mapObject in objects) return false
        objects.add(mapObject)
        changed()
        return true
    }

    fun removeMapObject(mapObject: MapObject): Boolean = objects.remove(mapObject).also { if (it) changed() }

    /**
     * Shows [box]. There is no animation; the orientation is kept north up.
     */
    fun zoomTo(box: GeoBoundingBox, animation: Animation, orientation: Float) {
        viewport = GeoBoundingBox(box.topLeft, box.bottomRight)
        changed()
    }

    /**
     * Called after each change of objects or viewport (the map views redraw).
     */
    fun addChangeListener(listener: Runnable) {
        if (listener !in changeListeners) changeListeners.add(listener)
    }

    fun removeChangeListener(listener: Runnable) {
        changeListeners.remove(listener)
    }

    private fun changed() {
        changeListeners.toList().forEach { it.run() }
    }
}
