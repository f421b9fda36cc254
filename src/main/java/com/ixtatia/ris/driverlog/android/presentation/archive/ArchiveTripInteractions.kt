/*
 * Declares a single callback that receives a clicked trip along with an optional trip type.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType

interface ArchiveTripInteractions {
    fun onTripClicked(trip: Trip, tripType: TripType?)
}
