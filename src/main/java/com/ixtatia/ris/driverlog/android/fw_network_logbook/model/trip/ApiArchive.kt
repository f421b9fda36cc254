/*
 * Gson model pairing a list of ApiTrip items with a separate count field read from JSON.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiArchive(
    @SerializedName("items")
    val items: List<ApiTrip>,
    @SerializedName("count")
    val count: Int
)
