/*
 * A single-row adapter for the full-screen error layout. submit turns an Error list state into
 * ErrorScreenData, using the screen type and the error's reason. shouldDisplay shows the row only
 * while that data exists. Binding passes the stored data, together with the interactions given at
 * construction, to the view holder.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenData
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.base.BaseSingleItemAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.ErrorScreenViewHolder

class ErrorScreenAdapter(private val screenType: ScreenType,
                         private val interactions: ErrorScreenInteractions):
        BaseSingleItemAdapter<ErrorScreenData, ErrorScreenViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorScreenViewHolder {
        val binding = DataBindingUtil.inflate<LayoutErrorFullscreenBinding>(LayoutInflater.from(parent.context),
                R.layout.layout_error_fullscreen, parent, false)
        return ErrorScreenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ErrorScreenViewHolder, position: Int) {
        // If the item is null, the holder is left unbound. That case only occurs when
        // shouldDisplay would hide the row anyway.
        item?.let { holder.bind(it, interactions) }
    }


    fun submit(listDisplayState: ListDisplayState?) {
        item = if (listDisplayState is ListDisplayState.Error) {
            // The is-check smart-casts listDisplayState, so reason can be read straight from the
            // Error state.
            ErrorScreenData(screenType, listDisplayState.reason)
        } else {
            null
        }
    }

    override fun shouldDisplay(item: ErrorScreenData?) = item != null
}
