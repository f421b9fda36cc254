/*
 * Bundles an Int id with optional statistics data and an optional error.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics

data class DbTripStatistics(
    val id: Int,
    val tripStatistics: DbTripStatisticsData?,
    val tripStatisticsError: DbTripStatisticsError?
)
