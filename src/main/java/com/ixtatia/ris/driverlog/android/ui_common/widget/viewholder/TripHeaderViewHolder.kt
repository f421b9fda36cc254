/*
 * Renders a date header row for a trip list from TripDate. The start-day timestamp is formatted
 * twice: once as the label, and once as an ISO string that, with the locked flag, drives the
 * remaining-days text and its color. It takes part in multi-select only by reporting its position
 * and key, and declares itself not selectable.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setRemainingDays
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setEditableTextColor
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setVisibility
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable

/**
 * [RecyclerView.ViewHolder] that holds a [ItemTripHeaderBinding]
 */
class TripHeaderViewHolder(
    private val binding: ItemTripHeaderBinding
) : RecyclerView.ViewHolder(binding.root),
    MultiSelectable<Long> {

    /**
     * Binds an object of type [TripDate] to the [binding].
     */
    fun bind(date: TripDate) {
        binding.name = TimeHelper.parseTimestampToDate(
            date.startDayTimeStamp,
            TimeHelper.Format.DATE
        )
        // Only the label goes through data binding; the remaining-days view below is set directly
        // on the view.
        binding.executePendingBindings()
        // These functions handle the "remaining days" visibility state and color state for a trip header.
        val time = TimeHelper.parseTimestampToDate(
            date.startDayTimeStamp,
            TimeHelper.Format.DATE_ISO_TIMEZONE
        )
        // Reset to visible on every bind before the two helpers run, so a recycled header starts
        // from a shown state.
        binding.tripHeaderRemainingDays.setVisibility(true)
        binding.tripHeaderRemainingDays.setRemainingDays(time, date.tripsLocked)
        binding.tripHeaderRemainingDays.setEditableTextColor(time, date.tripsLocked)
    }

    override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
        return object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            /**
             * The key is the adapter's item id at the current position, or null when the holder
             * has no bindingAdapter.
             */
            override fun getSelectionKey(): Long? = bindingAdapter?.getItemId(absoluteAdapterPosition)
        }
    }

    /**
     * Fixed to false at construction, so every header reports itself as not selectable even though
     * it still supplies item details.
     */
    override val isSelectable: Boolean = false
}
