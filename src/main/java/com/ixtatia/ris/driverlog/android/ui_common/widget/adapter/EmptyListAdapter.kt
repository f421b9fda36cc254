/*
 * A single-row adapter that shows an empty-screen row for the screen type given at construction.
 * submit stores an item only when the list state is NoResults, and shouldDisplay shows the row
 * only while that item exists.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixtatia.ris.driverlog.android.entities.general.list.EmptyScreenData
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyScreenBinding
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.base.BaseSingleItemAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.EmptyScreenViewHolder

class EmptyListAdapter(private val screenType: ScreenType) : BaseSingleItemAdapter<EmptyScreenData, EmptyScreenViewHolder>() {

    init {
        // Enabled in init so it happens before any observer registers, which setHasStableIds
        // requires.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyScreenViewHolder {
        val binding = DataBindingUtil.inflate<ItemEmptyScreenBinding>(LayoutInflater.from(parent.context),
                R.layout.item_empty_screen, parent, false)
        return EmptyScreenViewHolder(binding)
    }

    fun submit(listDisplayState: ListDisplayState?) {
        // The check uses ==, so it matches any state equal to NoResults. A null or any other state
        // clears the row.
        item = if (listDisplayState == ListDisplayState.NoResults) EmptyScreenData(screenType) else null
    }

    override fun shouldDisplay(item: EmptyScreenData?) = item != null
}
