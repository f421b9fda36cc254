/*
 * Unwraps the API's has-trips wrapper and returns only its plain Boolean flag.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiHasTrips

internal suspend fun hasTripsValue(hasTrips: ApiHasTrips): Boolean = hasTrips.hasTrips
