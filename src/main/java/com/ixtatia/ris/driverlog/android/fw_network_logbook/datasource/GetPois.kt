/*
 * Maps the whole list of API points of interest to entities with one mapToEntity call.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiPoi

internal suspend fun getPois(pois: List<ApiPoi>) = mapToEntity(pois)
