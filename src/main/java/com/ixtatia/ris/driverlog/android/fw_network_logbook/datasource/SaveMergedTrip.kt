/*
 * Maps the ApiTrip given for a saved merge to an entity by calling mapToEntity in extension form.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTrip

internal suspend fun saveMergedTrip(trip: ApiTrip) = trip.mapToEntity()
