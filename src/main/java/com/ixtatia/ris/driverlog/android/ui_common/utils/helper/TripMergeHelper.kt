/*
 * Combines a list of trips into one summary trip. The list is read newest first: its last element
 * supplies the start and vehicle fields, its first supplies the end fields and the trip id, and
 * distance and duration are summed over all trips. An empty list gives null, and a single trip is
 * returned unchanged.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType

object TripMergeHelper {

    fun mergeTrips(trips: List<Trip>): Trip? {
        if (trips.isEmpty()) {
            return null
        }

        if (trips.size == 1) {
            return trips.first()
        }

        // With trips [C, B, A], the merged trip starts where A starts and ends where C ends.
        val firstTrip = trips.last()
        val lastTrip = trips.first()

        val businessTrips = trips.filter { it.tripType == TripType.BUSINESS }

        // Business details are only taken over when exactly one trip is a business trip
        val mainBusinessTrip = if (businessTrips.size == 1) businessTrips else null

        // The result is always unlocked, private and without a matching POI, whatever its sources
        // were. Business-only fields come from the one business trip, or stay null.
        return Trip(
            altDriverName = mainBusinessTrip?.first()?.altDriverName,
            attributes = mainBusinessTrip?.first()?.attributes,
            contact = mainBusinessTrip?.first()?.contact,
            comment = mainBusinessTrip?.first()?.comment,
            distanceTravelled = trips.sumOf {
                // Missing distances count as 0.0, so [12.5, null, 3.0] sums to 15.5.
                it.distanceTravelled ?: 0.0
            },
            duration = trips.sumOf {
                it.duration
            },
            endAddress = lastTrip.endAddress,
            endDateTimeUtc = lastTrip.endDateTimeUtc,
            endLocation = lastTrip.endLocation,
            endMileage = lastTrip.endMileage,
            isIncompleteTrip = firstTrip.isIncompleteTrip,
            isLocked = false,
            isMergedTrip = firstTrip.isMergedTrip,
            licensePlate = firstTrip.licensePlate,
            matchingPoi = null,
            purpose = mainBusinessTrip?.first()?.purpose,
            startAddress = firstTrip.startAddress,
            startDateTimeUtc = firstTrip.startDateTimeUtc,
            startDayTimeStamp = firstTrip.startDayTimeStamp,
            startLocation = firstTrip.startLocation,
            startMileage = firstTrip.startMileage,
            tripId = lastTrip.tripId,
            tripType = TripType.PRIVATE,
            vehicleId = firstTrip.vehicleId,
            vin = firstTrip.vin
        )
    }

    const val TRIP_MERGE_MIN_COUNT = 2
}
