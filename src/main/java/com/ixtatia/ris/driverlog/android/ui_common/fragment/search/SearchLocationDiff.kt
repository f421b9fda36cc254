package com.ixtatia.ris.driverlog.android.ui_common.fragment.search

import androidx.recyclerview.widget.DiffUtil
import com.ixtatia.ris.driverlog.android.entities.poi.LocationAutoSuggestItem

/**
 * Suggestions are the same entry when they point to the same address (href and title); their
 * contents are compared as data.
 */
object SearchLocationDiff : DiffUtil.ItemCallback<LocationAutoSuggestItem>() {

    override fun areItemsTheSame(oldItem: LocationAutoSuggestItem, newItem: LocationAutoSuggestItem) =
        oldItem.addressHref == newItem.addressHref && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: LocationAutoSuggestItem, newItem: LocationAutoSuggestItem) =
        oldItem == newItem
}
