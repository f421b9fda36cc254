/*
 * Callbacks through which MultiSelector reports selection changes to a screen. The screen hosts
 * the contextual action mode and handles its menu preparation, clicks and teardown.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import android.view.Menu

import androidx.appcompat.view.ActionMode

interface MultiSelectProvider<T> {
    /**
     * Receives true while at least one item is selected.
     */
    fun onSelectionChanged(inSelectionMode: Boolean)

    fun onItemSelectionStateChanged(key: T, selected: Boolean) {
        // Safe default is doing nothing
    }

    fun startSelectionActionMode(callback: ActionMode.Callback)

    fun onPrepareSelectionActionMenu(menu: Menu?)

    /**
     * @return true if was handled
     */
    fun onSelectionActionItemClicked(menuItemId: Int?): Boolean

    fun onDestroySelectionActionMenu()
}
