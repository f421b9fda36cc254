/*
 * A DiffUtil callback for a list that mixes Trip rows and TripDate headers, comparing only items
 * of the same kind.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.trips

import androidx.recyclerview.widget.DiffUtil
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.isSame

object TodoTripDiff : DiffUtil.ItemCallback<TripListItem>() {
    override fun areItemsTheSame(oldItem: TripListItem, newItem: TripListItem): Boolean {
        // A Trip and a TripDate never match, so a row that changes kind counts as removed and
        // inserted. Trips match on tripId, and dates match on startDayTimeStamp.
        return (oldItem is Trip && newItem is Trip && oldItem.tripId == newItem.tripId)
                || (oldItem is TripDate && newItem is TripDate && oldItem.startDayTimeStamp == newItem.startDayTimeStamp)
    }

    override fun areContentsTheSame(oldItem: TripListItem, newItem: TripListItem): Boolean {
        return (oldItem is Trip && newItem is Trip && oldItem.isSame(newItem))
                || (oldItem is TripDate && newItem is TripDate && oldItem.isSame(newItem))
    }
}
