/*
 * Reads a JSON reply whose five fields are all nullable, so code using it must cope with any key
 * missing from the body.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi

import com.google.gson.annotations.SerializedName

data class ApiCreateEditPoiResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("numHomes")
    val numHomes: Int?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("existingId")
    val existingId: Int?
)
