/*
 * Three Boolean flags serialized by Gson; the property names drop the delete prefix, but the
 * annotated keys are still written.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general

import com.google.gson.annotations.SerializedName

data class ApiDeleteDriverlogData(
    @SerializedName("deleteTrips")
    val trips: Boolean,
    @SerializedName("deletePois")
    val pois: Boolean,
    @SerializedName("deleteAttributes")
    val attributes: Boolean,
)
