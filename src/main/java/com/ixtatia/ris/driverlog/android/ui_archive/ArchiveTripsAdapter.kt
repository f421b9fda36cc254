/*
 * Shows archived trips and their day headers in a paged RecyclerView list with multi-selection.
 * ArchiveTripDiff drives list updates, getItemViewType maps each item to a layout id,
 * onCreateViewHolder inflates that layout into a trip or header holder, and onBindViewHolder fills
 * it. getItemId supplies stable ids that also serve as selection keys, and getPosition maps a key
 * back to a position. selectionTracker is assigned from outside after construction, and it must be
 * set before selection state can show.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveTripInteractions
import com.ixtatia.ris.driverlog.android.ui_archive.databinding.ItemTripArchiveBinding
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.TripHeaderViewHolder

class ArchiveTripsAdapter(
    private val interactions: ArchiveTripInteractions
) : PagedListAdapter<TripListItem, RecyclerView.ViewHolder>(ArchiveTripDiff), MultiSelectProvidingAdapter<Long> {


    /**
     * Stable ids let the ids from getItemId identify rows across list updates, and the selection
     * keys reuse those same ids.
     */
    init {
        setHasStableIds(true)
    }

    // Keys are trip ids for trips and start-of-day timestamps for date headers
    override fun getPosition(key: Long): Int? {
        // Trips are searched before headers, so a trip whose id equals a header's timestamp wins.
        // Only the loaded list is scanned, and the result is null only when no list is set.
        val list: PagedList<TripListItem>? = currentList
        val trip = list?.filterIsInstance<Trip>()?.find { it.tripId.toLong() == key }
        return if (trip != null) {
            list.indexOf(trip)
        } else {
            val tripDate =
                list?.filterIsInstance<TripDate>()?.find { it.startDayTimeStamp == key }
            list?.indexOf(tripDate)
        }
    }

    /**
     * While this is null, every item binds as unselected, and taps go straight to interactions.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    inner class ArchiveTripViewHolder(
        private val binding: ItemTripArchiveBinding
    ) : RecyclerView.ViewHolder(binding.root),
        MultiSelectable<Long?> {


        /**
         * Cached from the last bound trip, so isSelectable reflects the trip currently shown.
         */
        private var isLocked = false

        fun bind(trip: Trip, interactions: ArchiveTripInteractions, selected: Boolean) {
            isLocked = trip.isLocked
            binding.setVariable(BR.trip, trip)
            binding.executePendingBindings()
            // The listener is replaced on each bind so that it captures the current trip. While a
            // selection is active, taps are left to the tracker, and trips without a type ignore
            // taps.
            itemView.setOnClickListener {
                if (selectionTracker == null || selectionTracker?.hasSelection() == false) {
                    val type = trip.tripType
                    if (type != null) {
                        interactions.onTripClicked(trip, type)
                    }
                }
            }
            // The selected look comes from the tracker's state at bind time.
            itemView.isActivated = selected
        }


        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long?> =
            object : ItemDetailsLookup.ItemDetails<Long?>() {
                // Reuses the adapter's stable id, so a trip's selection key is its trip id, which
                // is the same key getPosition expects.
                override fun getSelectionKey(): Long = getItemId(absoluteAdapterPosition)

                override fun getPosition(): Int = absoluteAdapterPosition
            }

        /**
         * Locked trips cannot be selected.
         */
        override val isSelectable: Boolean get() = !isLocked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // View types are layout ids, so viewType is passed straight to inflate as the layout.
            R.layout.item_trip_archive -> {
                val binding = DataBindingUtil.inflate<ItemTripArchiveBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                ArchiveTripViewHolder(binding)
            }
            R.layout.item_trip_header -> {
                val binding =
                    DataBindingUtil.inflate<ItemTripHeaderBinding>(
                        inflater,
                        viewType,
                        parent,
                        false
                    )
                TripHeaderViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ArchiveTripViewHolder -> {
                if (item is Trip) {
                    holder.bind(
                        item,
                        interactions,
                        selectionTracker?.isSelected(getItemId(position)) ?: false,
                    )
                }
            }
            is TripHeaderViewHolder -> {
                if (item is TripDate) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is Trip -> R.layout.item_trip_archive
            is TripDate -> R.layout.item_trip_header
            else -> {
                // A null item from the paged list also falls into this branch.
                throw IllegalStateException("Unknown item type: $item")
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)

        return when {
            item is Trip -> item.tripId.toLong()
            // A header with no timestamp, or a null item, falls back to RecyclerView.Adapter's
            // default id, which is NO_ID.
            item is TripDate -> item.startDayTimeStamp ?: super.getItemId(position)
            else -> super.getItemId(position)
        }
    }
}
