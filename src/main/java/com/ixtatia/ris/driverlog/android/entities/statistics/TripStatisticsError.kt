package com.ixtatia.ris.driverlog.android.entities.statistics

/**
 * The statistics could not be loaded; error is the message to show.
 */
data class TripStatisticsError(val error: String) : TripStatistics
