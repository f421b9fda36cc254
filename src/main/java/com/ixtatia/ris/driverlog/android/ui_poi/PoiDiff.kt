package com.ixtatia.ris.driverlog.android.ui_poi

import androidx.recyclerview.widget.DiffUtil
import com.ixtatia.ris.driverlog.android.entities.poi.Poi

/**
 * POIs match by id; the contents match when every field is equal.
 */
object PoiDiff : DiffUtil.ItemCallback<Poi>() {
    override fun areItemsTheSame(oldItem: Poi, newItem: Poi): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Poi, newItem: Poi): Boolean = oldItem == newItem
}
