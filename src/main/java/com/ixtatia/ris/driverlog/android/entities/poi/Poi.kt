package com.ixtatia.ris.driverlog.android.entities.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import java.io.Serializable

/*
 * Point of interest
 */
data class Poi(
    val id: Int,
    val index: Int,
    val contact: String?,
    val company: String?,
    val type: Int,
    val tolerance: Int,
    val address: String,
    val geolocation: Geolocation
) : Serializable {
}
