/*
 * An immutable pair of trip ids and one TripState, compared by content.
 */
package com.ixtatia.ris.driverlog.android.entities.trip

import com.ixtatia.ris.driverlog.android.entities.TripState

data class MergeTripsInternallyData(val tripIds: List<Int>, val tripState: TripState)
