/*
 * Groups four non-null statistic items, one per named trip category, with a separate Float total
 * that is stored as given rather than computed here.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics

data class DbTripStatisticsData(
    val uncategorizedItem: DbTripStatisticItem,
    val businessItem: DbTripStatisticItem,
    val privateItem: DbTripStatisticItem,
    val commuteItem: DbTripStatisticItem,
    val total: Float
)
