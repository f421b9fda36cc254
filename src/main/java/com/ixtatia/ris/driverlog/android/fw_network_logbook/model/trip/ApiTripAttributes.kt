/*
 * Gson model of per-trip value sets for contacts, drivers and purposes; because they are Sets,
 * duplicate JSON entries collapse.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiTripAttributes(
    @SerializedName("contacts")
    val contacts: Set<String>,
    @SerializedName("drivers")
    val drivers: Set<String>,
    @SerializedName("purposes")
    val purposes: Set<String>
)
