/*
 * A list row for EmptyFilterData whose bind ignores the item's contents and only calls
 * setFullScreen; the binding goes to the base class and is not kept here.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder

import com.ixtatia.ris.driverlog.android.entities.archive.EmptyFilterData
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyFilteredTripsBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setFullScreen
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base.BaseSingleItemViewHolder

class EmptyFilterViewHolder(
    binding: ItemEmptyFilteredTripsBinding
) : BaseSingleItemViewHolder<EmptyFilterData>(binding) {

    override fun bind(item: EmptyFilterData) {
        setFullScreen()
    }
}
