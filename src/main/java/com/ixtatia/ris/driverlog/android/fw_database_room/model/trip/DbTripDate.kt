/*
 * Groups a nullable start-of-day timestamp with a trips-locked flag and a DbTripState.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbTripDate(
    val startDayTimeStamp: Long?,
    val tripsLocked: Boolean,
    val tripState: DbTripState
)
