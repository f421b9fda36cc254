/*
 * Builds a SelectionTracker for a RecyclerView and ties its selection to a contextual action mode.
 * When at least one item is selected, the mode is started through the provider, and when the
 * selection empties it is finished. The callback stores the live ActionMode and forwards menu
 * preparation, clicks and destruction to the provider. createSelectionTracker must run first; the
 * other public methods act only on an action mode that is open.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import android.view.Menu
import android.view.MenuItem

import androidx.annotation.MenuRes
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.isZero

class MultiSelector<T>(
        @MenuRes private val menuRes: Int,
        private val multiSelectProvider: MultiSelectProvider<T>
) {
    /**
     * Holds the open mode between onCreateActionMode and onDestroyActionMode; setActionMode checks
     * it so a second mode is not started.
     */
    private var actionMode: ActionMode? = null

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionMode = mode
            mode?.menuInflater?.inflate(menuRes, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            multiSelectProvider.onPrepareSelectionActionMenu(menu)
            // The result tells the framework whether the menu was updated; here it is always
            // false.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return multiSelectProvider.onSelectionActionItemClicked(item?.itemId)
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Clearing the reference lets the next non-empty selection start a fresh action mode.
            actionMode = null
            multiSelectProvider.onDestroySelectionActionMenu()
        }
    }

    // Simple SelectionTracker.SelectionPredicate used to allow any item to be added to selection.
    // This predicate also allows for multiple items to be selected.
    fun createSelectionTracker(
            selectionId: String,
            recyclerView: RecyclerView,
            itemKeyProvider: ItemKeyProvider<T>,
            itemDetailsLookup: ItemDetailsLookup<T>,
            selectionPredicates: SelectionTracker.SelectionPredicate<T> = SelectionPredicates.createSelectAnything(),
            storageStrategy: StorageStrategy<T>
    ): SelectionTracker<T> {
        // The predicate defaults to allowing any item; the library uses the storage strategy to
        // save and restore the selection.
        val tracker = SelectionTracker.Builder<T>(
                selectionId,
                recyclerView,
                itemKeyProvider,
                itemDetailsLookup,
                storageStrategy)
                .withSelectionPredicate(selectionPredicates)
                .build()

        // Restored and changed selections both go through onSelectionChanged, so the action mode
        // also matches a restored selection; single-item changes go straight to the provider.
        tracker.addObserver(object : SelectionTracker.SelectionObserver<T>() {
            override fun onSelectionRestored() {
                super.onSelectionRestored()
                onSelectionChanged(tracker.selection)
            }

            override fun onSelectionChanged() {
                super.onSelectionChanged()
                onSelectionChanged(tracker.selection)
            }

            override fun onItemStateChanged(key: T, selected: Boolean) {
                super.onItemStateChanged(key, selected)
                multiSelectProvider.onItemSelectionStateChanged(key, selected)
            }
        })

        return tracker
    }

    private fun <T> onSelectionChanged(selection: Selection<T>) {
        // Example: the selection grows from 0 to 1 item, so the mode starts and the provider hears
        // true; when it drops back to 0, the mode finishes and the provider hears false.
        setActionMode(!selection.size().isZero())
        multiSelectProvider.onSelectionChanged(!selection.size().isZero())
        // Invalidating runs onPrepareActionMode again, so the provider can refresh the menu for
        // the new selection.
        actionMode?.invalidate()
    }

    private fun setActionMode(inSelectionMode: Boolean) {
        // A mode starts only when none is open, so further changes do not stack modes; finishing
        // leads to onDestroyActionMode, which clears actionMode.
        if (inSelectionMode && actionMode == null) {
            multiSelectProvider.startSelectionActionMode(actionModeCallback)
        } else if (!inSelectionMode) {
            actionMode?.finish()
        }
    }

    fun finishActionMode() {
        actionMode?.finish()
    }

    /**
     * Has no effect while no action mode is open.
     */
    fun setTitle(title: String) {
        actionMode?.title = title
    }

    fun invalidateActionMenu() {
        actionMode?.invalidate()
    }
}
