/*
 * Wraps a single error message string in a value type compared by content.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics

data class DbTripStatisticsError(val error: String)
