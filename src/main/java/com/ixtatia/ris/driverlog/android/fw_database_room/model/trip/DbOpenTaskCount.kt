/*
 * Wraps a single integer count in a data class.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbOpenTaskCount(
        val count: Int
)
