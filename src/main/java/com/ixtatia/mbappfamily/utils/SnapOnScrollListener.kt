/*
 * Keeps the adapter position of the view the snap helper would snap to. It calls the listener only
 * when that position differs from the last one reported. The idle flag decides which scroll
 * callback runs the check.
 */
package com.ixtatia.mbappfamily.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the listener when the item the snap helper snaps to changes, on every scroll step or only
 * when the list comes to rest.
 */
class SnapOnScrollListener(private val snapHelper: SnapHelper) : RecyclerView.OnScrollListener() {

    private var listener: OnSnapChangedListener? = null
    private var notifyOnIdleOnly = false
    /**
     * Starts at NO_POSITION, so the first snap view found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    fun setOnSnapListener(listener: OnSnapChangedListener?, notifyOnIdleOnly: Boolean) {
        this.listener = listener
        this.notifyOnIdleOnly = notifyOnIdleOnly
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!notifyOnIdleOnly) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (notifyOnIdleOnly && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // With no layout manager or no snap view, nothing is reported and the stored position
        // stays.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // For example, a move from 2 to 3 notifies, but 3 to 3 does not.
        if (position != snapPosition) {
            snapPosition = position
            listener?.onSnapPositionChanged(position)
        }
    }
}
