package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTodo

/**
 * The parameter type ApiTodo decides at compile time which mapToEntity is called.
 */
internal suspend fun getPaginatedTodoTrips(todo: ApiTodo) = mapToEntity(todo)
