package com.ixtatia.ris.driverlog.android.entities

import java.io.Serializable

/**
 * Entity class for saving latitude and longitude of a location.
 */
data class Geolocation(
    val latitude: Double,
    val longitude: Double
) : Serializable
