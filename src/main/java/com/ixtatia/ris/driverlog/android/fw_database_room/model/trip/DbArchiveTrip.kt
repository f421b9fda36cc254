/*
 * Holds an integer id together with a trip and a trip date, either of which may be null.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbArchiveTrip(
        val id: Int,
        val dbTrip: DbTrip?,
        val dbTripDate: DbTripDate?)
