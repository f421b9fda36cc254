/*
 * Reserves space under a RecyclerView item of one chosen view type, but only when the next item is
 * a trip date header. getItemOffsets gets the adapter from the base class and checks that both the
 * current and next positions are inside its item count. It then sets a bottom offset equal to the
 * divider's intrinsic height, or zero when skip says no divider belongs there. The skip override
 * replaces the base class's pairing rule. Colour, padding and the first and last flags are only
 * passed on to AdvancedDividerItemDecoration.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.R

class TripDateDividerItemDecoration(private val divider: Drawable?,
                                    @LayoutRes
                                    private val itemViewType: Int,
                                    @ColorInt dividerColor: Int? = null,
                                    dividerPadding: Int = DEFAULT_POSITION,
                                    drawInitial: Boolean = true,
                                    drawLast: Boolean = true,
                                    adapterType: Class<out RecyclerView.Adapter<*>>) :
        AdvancedDividerItemDecoration(divider, dividerColor, dividerPadding, drawInitial, drawLast, adapterType) {

    // A divider is only drawn between an item of [itemViewType] and a following date header.
    override fun skip(currentItemViewType: Int?, nextItemViewType: Int?) =
            !(currentItemViewType == itemViewType && nextItemViewType == DATE_VIEW_TYPE)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = getParentAdapter(parent)
        // itemCount is used as an exclusive upper bound. With no adapter it becomes 0, so every
        // position counts as out of range and the offset is zero.
        val adapterLastItemIndex = adapter?.itemCount ?: DEFAULT_MAX_ITEM_COUNT

        parent.findContainingViewHolder(view)
                ?.let { holder ->
                    val currentItemIndex = holder.absoluteAdapterPosition
                    val nextItemIndex = currentItemIndex + 1

                    // Example: with 5 items, the item at 4 has next index 5, and 5 <= 5 skips it.
                    // So the last item never gets an offset here, whatever drawLast is. A
                    // NO_POSITION holder (-1) is skipped as well.
                    val skipDivider = currentItemIndex < 0 || adapterLastItemIndex <= currentItemIndex ||
                            nextItemIndex < 0 || adapterLastItemIndex <= nextItemIndex ||
                            skip(adapter?.getItemViewType(currentItemIndex),
                                    adapter?.getItemViewType(nextItemIndex)) || divider == null

                    val dividerBottom = if (skipDivider) DEFAULT_DIVIDER_BOTTOM_POSITION
                    else divider!!.intrinsicHeight

                    // Only the bottom edge is set; the other three sides are always 0.
                    outRect.set(DEFAULT_POSITION, DEFAULT_POSITION, DEFAULT_POSITION, dividerBottom)
                } ?: run { super.getItemOffsets(outRect, view, parent, state) }
    }
}

/**
 * View types are compared with this layout resource id, so adapters must return
 * R.layout.item_trip_header as the date header's view type.
 */
internal val DATE_VIEW_TYPE = R.layout.item_trip_header

private const val DEFAULT_POSITION = 0
private const val DEFAULT_MAX_ITEM_COUNT = 0
private const val DEFAULT_DIVIDER_BOTTOM_POSITION = 0
