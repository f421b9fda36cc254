/*
 * Gson-mapped request body pairing merged-trip attributes with the list of trip IDs they cover.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiSaveMergedTripData(
    @SerializedName("attributes")
    val attributes: ApiSaveMergedTripAttributes,
    @SerializedName("tripIds")
    val tripIds: List<Int>
)
