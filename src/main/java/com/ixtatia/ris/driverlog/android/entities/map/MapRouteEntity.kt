/*
 * A serializable route summary with a start, an end and a travelled distance, any of which may be
 * null.
 */
package com.ixtatia.ris.driverlog.android.entities.map

import com.ixtatia.ris.driverlog.android.entities.Geolocation

import java.io.Serializable

data class MapRouteEntity (
  val startGeolocation: Geolocation?,
  val endGeolocation: Geolocation?,
  val distanceTravelled: Double?
): Serializable
