/*
 * Describes one trip: vehicle identity, start and end times as UTC strings, locations, addresses,
 * mileage, a matching point of interest, purpose, flags and attributes.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

import com.ixtatia.ris.driverlog.android.fw_database_room.model.poi.DbPoi

/**
 * Only tripId, licensePlate, vehicleId, vin, duration and the three boolean flags are non-null;
 * code that reads any other field must handle null.
 */
data class DbTrip(
        val tripId: Int,
        val licensePlate: String,
        val vehicleId: Int,
        val vin: String,
        val altDriverName: String?,
        val startDateTimeUtc: String?,
        val endDateTimeUtc: String?,
        val tripType: DbTripType?,
        val startLocation: DbGeolocation?,
        val startAddress: String?,
        val endLocation: DbGeolocation?,
        val endAddress: String?,
        val startMileage: Double?,
        val endMileage: Double?,
        val matchingPoi: DbPoi?,
        val purpose: String?,
        val distanceTravelled: Double?,
        val isLocked: Boolean,
        val isMergedTrip: Boolean,
        val contact: String?,
        val duration: Int,
        val isIncompleteTrip: Boolean,
        val startTimeStamp: Long?,
        val comment: String?,
        val attributes: DbTripAttributes?
)
