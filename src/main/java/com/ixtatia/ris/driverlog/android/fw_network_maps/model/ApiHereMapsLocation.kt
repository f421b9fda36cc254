/*
 * Gson model for a geocoded location: an address, plus a coordinate list that may be absent.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiHereMapsLocation(
    @SerializedName("address") val address: ApiHereMapsLocationAddress,
    @SerializedName("position") val position: List<Double>?
)
