/*
 * POI record read by Gson, with integer id, index, type and tolerance and a nested geolocation;
 * only contact and company are nullable.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiGeolocation
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality is by identity and there is no copy.
 */
class ApiPoi (
    @SerializedName("id")
    val id: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("tolerance")
    val tolerance: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("geolocation")
    val geolocation: ApiGeolocation
)
