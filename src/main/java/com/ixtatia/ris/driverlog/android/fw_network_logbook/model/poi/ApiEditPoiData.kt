/*
 * Request body for editing a POI, with keys identical to ApiCreatePoiData; all fields are
 * non-null, and geolocation is sent as a nested ApiGeolocation object.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiGeolocation
import com.google.gson.annotations.SerializedName

data class ApiEditPoiData(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("tolerance")
    val tolerance: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("geolocation")
    val geolocation: ApiGeolocation,
    @SerializedName("forceAction")
    val forceAction: Boolean
)
