/*
 * Holds trip counts per category, read by Gson from the JSON keys shown, and sums them as a Float
 * total.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiTripStatistics(
    @SerializedName("uncategorizedTrips") val uncategorizedTrips: Int,
    @SerializedName("businessTrips") val businessTrips: Int,
    @SerializedName("privateTrips") val privateTrips: Int,
    @SerializedName("commuteTrips") val commuteTrips: Int
) {

    /**
     * Recomputed on every read from the four counts; e.g. 2, 3, 1 and 4 give 10.0.
     */
    val total: Float
        get() = (uncategorizedTrips + businessTrips + privateTrips + commuteTrips).toFloat()

}
