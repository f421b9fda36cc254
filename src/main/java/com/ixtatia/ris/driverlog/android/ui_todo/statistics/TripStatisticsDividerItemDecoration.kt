/*
 * Item decoration that sets a list's TripStatisticViewHolder row apart with a divider.
 * getItemOffsets reserves space above that row equal to the divider's intrinsic height. onDrawOver
 * draws the divider along the bottom of the child just before that row, using drawDivider from
 * AdvancedDividerItemDecoration. skip returns true for any pair of view types.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.statistics

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration

class TripStatisticsDividerItemDecoration(
    private val divider: Drawable?,
    dividerColor: Int? = null,
    dividerPadding: Int = 0,
    drawInitial: Boolean = true,
    drawLast: Boolean = true,
    adapterType: Class<out RecyclerView.Adapter<*>>
) : AdvancedDividerItemDecoration(
    divider,
    dividerColor,
    dividerPadding,
    drawInitial,
    drawLast,
    adapterType
) {

    /**
     * Example: in a three-item list the statistic row gets top = divider height; if it is the only
     * item, or divider is null, top is 0; every other row gets 0. Views with no containing holder
     * use the base offsets.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterItemCount = parent.adapter?.itemCount ?: 0
        val viewHolder = parent.findContainingViewHolder(view)
        if (viewHolder != null) {
            // A lookup that finds no holder at that adapter position also yields a top offset of
            // 0.
            val currentViewHolder = parent.findViewHolderForAdapterPosition(viewHolder.absoluteAdapterPosition)
            outRect.top =
                if (currentViewHolder is TripStatisticViewHolder && adapterItemCount > 1) divider?.intrinsicHeight ?: 0 else 0
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a divider nothing is drawn.
        if (divider == null) return
        val parentAdapter = getParentAdapter(parent)
        val childCount = parent.childCount
        val adapterCount = parentAdapter?.itemCount ?: 0
        if (adapterCount != 0) {
            // The divider goes under child i when the holder at the adapter position after it is
            // the statistic row; the last child never gets one.
            for (i in 0 until childCount) {
                val position = parent.getChildAdapterPosition(parent.getChildAt(i))
                val nextPosition = position + 1
                // No next holder is looked up for the last child or for a child with no adapter
                // position.
                val nextChild = if (i != childCount - 1 && position != RecyclerView.NO_POSITION) parent.findViewHolderForAdapterPosition(nextPosition) else null
                if (nextChild is TripStatisticViewHolder) {
                    parent.getChildAt(i).run {
                        drawDivider(canvas, this, parent, DividerGravity.BOTTOM)
                    }
                }
            }
            parent.invalidateItemDecorations()
        }

    }

    override fun skip(currentItemViewType: Int?, nextItemViewType: Int?): Boolean = true
}
