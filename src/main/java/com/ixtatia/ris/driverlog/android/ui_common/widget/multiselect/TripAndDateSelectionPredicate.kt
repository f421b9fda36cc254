/*
 * Selection predicate for Long keys that allows multiple selection at any position. It leaves
 * per-key decisions to the key provider's isSelectable.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import androidx.recyclerview.selection.SelectionTracker

class TripAndDateSelectionPredicate(private val multiSelectItemKeyProvider: MultiSelectItemKeyProvider<Long>?) : SelectionTracker.SelectionPredicate<Long>() {
    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = CAN_SET_STATE_AT_POSITION

    override fun canSelectMultiple(): Boolean = CAN_SELECT_MULTIPLE

    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
        // Without a key provider, every key is allowed.
        return multiSelectItemKeyProvider?.isSelectable(key) ?: DEFAULT_CAN_SET_STATE_FOR_KEY
    }
}
