package com.ixtatia.ris.driverlog.android.ui_todo.trips

import android.graphics.drawable.Drawable
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_todo.R

/**
 * Draws the divider only between two to-do trip rows of [TodoTripsAdapter].
 */
class TodoDividerItemDecoration(
    divider: Drawable?,
    dividerColor: Int? = null,
    dividerPadding: Int = 0,
    drawInitial: Boolean = true,
    drawLast: Boolean = true
) : AdvancedDividerItemDecoration(
    divider = divider,
    dividerColor = dividerColor,
    dividerPadding = dividerPadding,
    drawInitial = drawInitial,
    drawLast = drawLast,
    adapterType = TodoTripsAdapter::class.java
) {
    /**
     * For example, a trip row followed by a date header gives true, so no divider; a null next
     * type also skips.
     */
    override fun skip(currentItemViewType: Int?, nextItemViewType: Int?): Boolean =
        !(currentItemViewType == R.layout.item_trip_todo && nextItemViewType == R.layout.item_trip_todo)
}
