package com.ixtatia.ris.driverlog.android.presentation

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType

/** A finished trip of the car VIN1 from Stuttgart to Esslingen. */
fun trip(id: Int, type: TripType? = null) = Trip(
    altDriverName = null, attributes = null, contact = null, comment = null, distanceTravelled = 14.2,
    duration = 1200, endAddress = "Esslingen", endDateTimeUtc = "2024-03-04T08:20:00Z",
    endLocation = Geolocation(48.74, 9.31), endMileage = 1014.2, isIncompleteTrip = false, isLocked = false,
    isMergedTrip = false, licensePlate = "S-XY 123", matchingPoi = null, purpose = null,
    startAddress = "Stuttgart", startDateTimeUtc = "2024-03-04T08:00:00Z", startLocation = Geolocation(48.78, 9.18),
    startMileage = 1000.0, tripId = id, tripType = type, vehicleId = 1, vin = "VIN1"
)
