package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

/**
 * This method can be used to set the height of the given [RecyclerView.ViewHolder] to the height of the parent
 * [RecyclerView] minus its bottom padding, so that the item fills all the space.
 */
fun RecyclerView.ViewHolder.setFullScreen() {
    with(itemView) {
        // run once before the next draw, when the parent size is known
        OneShotPreDrawListener.add(this) {
            (itemView.parent as? RecyclerView)?.let { parent ->
                layoutParams.height = parent.height - parent.paddingBottom
                // Setting the height alone does not relayout the item; an item without a
                // RecyclerView parent keeps its height.
                requestLayout()
            }
        }
    }
}
