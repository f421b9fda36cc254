/*
 * A single-row adapter that shows the "no filtered trips" row. submit turns a ListDisplayState
 * into the base class's item, and shouldDisplay makes the row visible only while that item is not
 * null. The row appears only for an Individual state whose inner state is NoFilteredTrips.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixtatia.ris.driverlog.android.entities.archive.ArchiveIndividualDisplayState
import com.ixtatia.ris.driverlog.android.entities.archive.EmptyFilterData
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyFilteredTripsBinding
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.base.BaseSingleItemAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.EmptyFilterViewHolder

class EmptyFilterResultsAdapter : BaseSingleItemAdapter<EmptyFilterData, EmptyFilterViewHolder>() {

    init {
        // setHasStableIds must be called before any observer is registered, so it is done in init,
        // before the adapter can be attached.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyFilterViewHolder {
        val binding = DataBindingUtil.inflate<ItemEmptyFilteredTripsBinding>(LayoutInflater.from(parent.context),
                R.layout.item_empty_filtered_trips, parent, false)
        return EmptyFilterViewHolder(binding)
    }

    fun submit(listDisplayState: ListDisplayState) {
        val shallDisplay = if (listDisplayState is ListDisplayState.Individual) {
            listDisplayState.state is ArchiveIndividualDisplayState.NoFilteredTrips
        } else {
            false
        }

        // A fresh EmptyFilterData is made on each call that should display. Every other state,
        // including a non-Individual one, clears the item.
        item = if (shallDisplay) EmptyFilterData() else null
    }

    override fun shouldDisplay(item: EmptyFilterData?) = item != null
}
