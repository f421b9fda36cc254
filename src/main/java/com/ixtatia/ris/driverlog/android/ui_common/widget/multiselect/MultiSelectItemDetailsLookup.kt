/*
 * Maps a touch event to the selection details of the list row under it, so the selection library
 * knows which item was touched.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import android.view.MotionEvent

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class MultiSelectItemDetailsLookup<T>(
        private val recyclerView: RecyclerView
) : ItemDetailsLookup<T>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<T>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)

        // Touches on empty space, or on a holder that is not MultiSelectable, yield null and hit
        // no item.
        return if (view != null) {
            (recyclerView.getChildViewHolder(view) as? MultiSelectable<T>)?.getItemDetails()
        } else {
            null
        }
    }
}
