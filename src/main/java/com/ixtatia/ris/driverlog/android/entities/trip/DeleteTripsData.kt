/*
 * Pairs a list of trip ids with a single TripState value.
 */
package com.ixtatia.ris.driverlog.android.entities.trip

import com.ixtatia.ris.driverlog.android.entities.TripState

data class DeleteTripsData(val tripIds: List<Int>, val tripState: TripState)
