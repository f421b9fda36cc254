/*
 * Bundles a Trip with an id list; Java serialization also needs Trip to be Serializable.
 */
package com.ixtatia.ris.driverlog.android.entities.trip

import com.ixtatia.ris.driverlog.android.entities.Trip
import java.io.Serializable

data class MergedTrip(val trip: Trip, val mergedTripIds: List<Int>) : Serializable
