/*
 * Models one recorded trip of a vehicle as a serializable list entry. Start and end data are
 * nullable, and a derived flag reports trips that lack data. It sits in the same list type as
 * TripDate.
 */
package com.ixtatia.ris.driverlog.android.entities

import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes

/**
 * Only startDayTimeStamp is mutable and defaults to null. Every other field is set on
 * construction, and data-class equality compares all of them.
 */
data class Trip(
    val altDriverName: String?,
    val attributes: TripAttributes?,
    val contact: String?,
    val comment: String?,
    val distanceTravelled: Double?,
    val duration: Int,
    val endAddress: String?,
    val endDateTimeUtc: String?,
    val endLocation: Geolocation?,
    val endMileage: Double?,
    val isIncompleteTrip: Boolean,
    val isLocked: Boolean,
    val isMergedTrip : Boolean,
    val licensePlate: String,
    val matchingPoi: Poi?,
    val purpose: String?,
    val startAddress: String?,
    val startDateTimeUtc: String?,
    var startDayTimeStamp: Long? = null,
    val startLocation: Geolocation?,
    val startMileage: Double?,
    val tripId: Int,
    val tripType: TripType?,
    val vehicleId: Int,
    val vin: String
) : TripListItem, java.io.Serializable {
    /**
     * True when the trip is flagged incomplete or either location is null; a trip with
     * isIncompleteTrip false but no endLocation still yields true.
     */
    val isApiOrPartiallyIncomplete: Boolean
        get() = isIncompleteTrip || startLocation == null || endLocation == null
}
