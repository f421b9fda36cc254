package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

/**
 * A trip holds exactly one of these two states at once.
 */
enum class DbTripState {
    TODO,
    ARCHIVE
}
