/*
 * Turns a single API trip into its entity through the model-level mapToEntity.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTrip

internal suspend fun getTrip(trip: ApiTrip) = mapToEntity(trip)
