/*
 * Unwraps a trip statistics result for LiveData mapping, giving the statistics on Success and null
 * on Error.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics

/**
 * Map [AppResult] with [TripStatistics] to [TripStatistics]
 */
internal class TripStatisticsMapFunction : Function<AppResult<TripStatistics>, TripStatistics?> {
    override fun apply(result: AppResult<TripStatistics>): TripStatistics? {
        // The error details are dropped, so null is the only sign of failure observers receive.
        return when (result) {
            is AppResult.Success -> result.value
            is AppResult.Error -> null
        }
    }
}
