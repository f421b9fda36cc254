/*
 * Converts the trip attributes returned by the API into their entity form using mapToEntity.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTripAttributes

internal suspend fun getTripAttributes(attributes: ApiTripAttributes) = mapToEntity(attributes)
