/*
 * Gson model mapping the JSON boolean result to hasTrips.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiHasTrips(
    @SerializedName("result")
    val hasTrips: Boolean
)
