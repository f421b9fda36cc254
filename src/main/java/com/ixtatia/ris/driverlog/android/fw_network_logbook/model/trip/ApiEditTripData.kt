/*
 * Gson body carrying the edits for one trip. Only tripId is non-null. Trip type, names, texts,
 * addresses, the two date-times and the createPoi flag may all be null, and the dates and
 * addresses are held as plain strings.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

/**
 * Whether null fields appear in the JSON depends on the Gson setup, since a default instance
 * leaves them out.
 */
data class ApiEditTripData(
    @SerializedName("tripId")
    val tripId: Int,
    @SerializedName("tripTypeId")
    val tripTypeId: Int?,
    @SerializedName("altDriverName")
    val altDriverName: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("startAddress")
    val startAddress: String?,
    @SerializedName("endAddress")
    val endAddress: String?,
    @SerializedName("startDateTime")
    val startDateTime: String?,
    @SerializedName("endDateTime")
    val endDateTime: String?,
    @SerializedName("createPoi")
    val createPoi: Boolean?
)
