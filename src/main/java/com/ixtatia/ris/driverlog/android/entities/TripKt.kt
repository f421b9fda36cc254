/*
 * Compares two trips on a subset of fields. Trips that differ only in omitted fields, such as
 * comment, purpose or mileage, count as the same.
 */
@file:JvmName("TripKt")

package com.ixtatia.ris.driverlog.android.entities

fun Trip.isSame(other: Trip): Boolean =
    other.tripId == tripId
        && other.tripType == tripType
        && other.startDateTimeUtc == startDateTimeUtc
        && other.endDateTimeUtc == endDateTimeUtc
        && other.startAddress == startAddress
        && other.endAddress == endAddress
        && other.distanceTravelled == distanceTravelled
        && other.duration == duration
        && other.isLocked == isLocked
