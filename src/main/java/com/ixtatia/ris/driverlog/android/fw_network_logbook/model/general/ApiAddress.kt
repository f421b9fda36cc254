/*
 * Holds a postal address mapped to JSON by Gson; all five parts are nullable, so any key may be
 * missing.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general

import com.google.gson.annotations.SerializedName

data class ApiAddress(
    @SerializedName("street")
    val street: String?,
    @SerializedName("streetNumber")
    val streetNumber: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("country")
    val country: String?
)
