/*
 * Gson model for the address parts of a geocoded location, read from JSON keys of the same names;
 * mapToEntity copies each field unchanged into HereMapsAddress.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiHereMapsLocationAddress(
    @SerializedName("house") val house: String,
    @SerializedName("street") val street: String,
    @SerializedName("postalCode") val postalCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") val country: String,
    @SerializedName("county") val county: String
)
