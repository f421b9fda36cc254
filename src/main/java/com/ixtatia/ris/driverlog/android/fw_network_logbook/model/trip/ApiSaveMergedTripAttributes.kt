/*
 * Gson body with the attributes saved for a merged trip. Unlike ApiEditTripData it has no trip id
 * and requires tripTypeId, while the text, date and address fields may be null.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

/**
 * Dates and addresses are plain strings, and nothing in this class checks their format.
 */
data class ApiSaveMergedTripAttributes(
    @SerializedName("tripTypeId")
    val tripTypeId: Int,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("altDriverName")
    val altDriverName: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("startDateTime")
    val startDateTime: String?,
    @SerializedName("endDateTime")
    val endDateTime: String?,
    @SerializedName("startAddress")
    val startAddress: String?,
    @SerializedName("endAddress")
    val endAddress: String?
)
