/*
 * Callback for a request to reload trip statistics.
 */
package com.ixtatia.ris.driverlog.android.presentation.statistics

interface TripStatisticsInteractions {
    fun onUpdateStatistics()
}
