/*
 * Has the same shape as DbArchiveTrip: an id, plus a trip and a trip date that may each be null.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbTodoTrip(
        val id: Int,
        val dbTrip: DbTrip?,
        val dbTripDate: DbTripDate?
)
