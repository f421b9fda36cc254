/*
 * Latitude and longitude pair for Gson; either coordinate may be null.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general

import com.google.gson.annotations.SerializedName

data class ApiGeolocation(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
