/*
 * Tells the ListAdapter's DiffUtil how to compare TripStatistics lists. Every pair of items counts
 * as the same item, so a change shows as an in-place update rather than a removal and insertion.
 * Contents match when both items are data with equal percentages in all four categories, or when
 * both are errors. Any percentage change, or a switch between data and error, causes a rebind.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.statistics

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsError

object TripStatisticDiff : DiffUtil.ItemCallback<TripStatistics>() {
    override fun areItemsTheSame(oldItem: TripStatistics, newItem: TripStatistics) = true

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TripStatistics, newItem: TripStatistics) =
            (oldItem is TripStatisticsData && newItem is TripStatisticsData &&
            oldItem.uncategorized.percentage == newItem.uncategorized.percentage &&
            oldItem.business.percentage == newItem.business.percentage &&
            oldItem.private.percentage == newItem.private.percentage &&
            oldItem.commute.percentage == newItem.commute.percentage) ||
            (oldItem is TripStatisticsError && newItem is TripStatisticsError)
}
