/*
 * Holds contact, driver and purpose strings as sets, so duplicates collapse.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbTripAttributes (
    val contacts:HashSet<String>,
    val drivers:HashSet<String>,
    val purposes:HashSet<String>
)
