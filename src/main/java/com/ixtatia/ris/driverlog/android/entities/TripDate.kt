/*
 * Marks one day in the trip list, with its timestamp, lock flag and state.
 */
package com.ixtatia.ris.driverlog.android.entities

data class TripDate(
    val startDayTimeStamp: Long?,
    val tripsLocked: Boolean,
    val tripState: TripState
) : TripListItem
