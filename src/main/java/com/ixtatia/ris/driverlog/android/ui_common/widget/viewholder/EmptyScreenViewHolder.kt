package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder

import com.ixtatia.ris.driverlog.android.entities.general.list.EmptyScreenData
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyScreenBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setFullScreen
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base.BaseSingleItemViewHolder

/**
 * [BaseSingleItemViewHolder] to show a generic empty screen with a message
 * that is common accross all list screens
 */
class EmptyScreenViewHolder(
    private val binding: ItemEmptyScreenBinding
): BaseSingleItemViewHolder<EmptyScreenData>(binding) {

    override fun bind(item: EmptyScreenData) {
        binding.item = item.screenType
        // Applies the new screenType at once rather than on the next frame, so the view is current
        // before setFullScreen runs.
        binding.executePendingBindings()
        setFullScreen()
    }
}
