/*
 * A serializable user location with a required radius, an optional bounding box, and forceUpdate
 * defaulting to false.
 */
package com.ixtatia.ris.driverlog.android.entities.map

import com.ixtatia.ris.driverlog.android.entities.Geolocation

import java.io.Serializable

data class MapUserLocationEntity(
  val mapGeoBoundingBox: MapGeoBoundingBox? = null,
  val geolocation: Geolocation,
  val radius: Int,
  val forceUpdate: Boolean = false
): Serializable
