/*
 * Snaps the month list to the child closest to the horizontal center, but only to a child that the
 * SnapActions callback accepts. If no visible child is accepted, it asks the callback to snap back
 * and returns no snap view, which leaves the scroll position to that callback.
 */
package com.ixtatia.mbappfamily.views.monthpicker

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Implementation to snap only into valid positions.
 *
 * If no valid position is found, it snaps back to the current selection.
 */
class MonthPickerSnapHelper(private val actions: SnapActions) : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        var closestChild: View? = null
        // Distance is measured from the layout manager's horizontal midpoint to each child's
        // midpoint.
        val center = layoutManager.width / 2
        var closestDistance = Integer.MAX_VALUE

        for (index in 0 until childCount) {
            val child = layoutManager.getChildAt(index)
            child ?: continue

            val childCenter = (child.left + child.right) / 2
            val distance = Math.abs(childCenter - center)
            // A child is checked for validity only if it is closer than the best child found so
            // far.
            if (distance < closestDistance && actions.isValidSnapView(child)) {
                closestDistance = distance
                closestChild = child
            }
        }
        return if (closestChild != null) {
            closestChild
        } else {
            // Returning null means LinearSnapHelper performs no snap of its own.
            actions.snapBack()
            null
        }

    }

    interface SnapActions {
        fun isValidSnapView(view: View): Boolean
        fun snapBack()
    }
}
