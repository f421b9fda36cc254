/*
 * Converts a paged archive response from the API into its entity form through mapToEntity.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiArchive

internal suspend fun getPaginatedArchiveTrips(archive: ApiArchive) = mapToEntity(archive)
