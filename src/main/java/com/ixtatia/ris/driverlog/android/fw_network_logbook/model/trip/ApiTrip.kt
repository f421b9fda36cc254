/*
 * Gson model of one trip as read from the server, covering vehicle identity, start and end times,
 * locations, addresses, mileage and classification. Among the timing fields only the start time is
 * non-nullable; end time, end location, mileages and distance may each be null, and timestamps
 * stay raw strings for callers to parse.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiGeolocation
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiPoi
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so Kotlin non-null types such as purpose, comment and vin are
 * not enforced at parse time. Mileages and distanceTravelled are stored independently, and nothing
 * here derives one from the others.
 */
data class ApiTrip(
    @SerializedName("tripId")
    val tripId: Int,
    @SerializedName("licensePlate")
    val licensePlate: String,
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("vin")
    val vin: String,
    @SerializedName("altDriverName")
    val altDriverName: String?,
    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: String,
    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: String?,
    @SerializedName("tripType")
    val tripType: String?,
    @SerializedName("startLocation")
    val startLocation: ApiGeolocation?,
    @SerializedName("startAddress")
    val startAddress: String?,
    @SerializedName("endLocation")
    val endLocation: ApiGeolocation?,
    @SerializedName("endAddress")
    val endAddress: String?,
    @SerializedName("startMileage")
    val startMileage: Double?,
    @SerializedName("endMileage")
    val endMileage: Double?,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("distanceTravelled")
    val distanceTravelled: Double?,
    @SerializedName("isLocked")
    val isLocked: Boolean,
    @SerializedName("isMergedTrip")
    val isMergedTrip: Boolean,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("isIncompleteTrip")
    val isIncompleteTrip: Boolean,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("attributes")
    val attributes: ApiTripAttributes?,
    @SerializedName("matchingPoi")
    val matchingPoi: ApiPoi?
)
