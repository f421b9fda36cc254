/*
 * Groups one TripStatisticItem each for uncategorized, business, private and commute trips, plus a
 * Float total, and exposes them as TripStatistics.
 */
package com.ixtatia.ris.driverlog.android.entities.statistics

import com.ixtatia.ris.driverlog.android.entities.todo.TripStatisticItem

data class TripStatisticsData(
    val uncategorized: TripStatisticItem,
    val business: TripStatisticItem,
    val private: TripStatisticItem,
    val commute: TripStatisticItem,
    val total: Float,
) : TripStatistics
