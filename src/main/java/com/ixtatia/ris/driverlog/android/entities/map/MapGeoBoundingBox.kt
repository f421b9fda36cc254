/*
 * A serializable box given by its top-left and bottom-right geolocations, holding no other data.
 */
package com.ixtatia.ris.driverlog.android.entities.map

import com.ixtatia.ris.driverlog.android.entities.Geolocation

import java.io.Serializable

data class MapGeoBoundingBox(
  val topLeftLocation: Geolocation,
  val bottomRightLocation: Geolocation
): Serializable
