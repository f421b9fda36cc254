/*
 * Translates between adapter positions and selection keys for the selection library. Keys come
 * from the bound view holders, and positions come from the adapter found through
 * MultiSelectHelper. It also tells the trip and date predicate whether a Long key may be selected.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper

class MultiSelectItemKeyProvider<T>(private val recyclerView: RecyclerView) : ItemKeyProvider<T>(ItemKeyProvider.SCOPE_MAPPED) {
    override fun getKey(position: Int): T? {
        // Only a position whose holder is currently laid out yields a key; other positions give
        // null.
        return when (val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)) {
            is MultiSelectable<*> -> viewHolder.getItemDetails()?.selectionKey as T?
            else -> null
        }
    }

    override fun getPosition(key: T): Int {
        // An adapter that is missing or does not know the key yields NO_POSITION.
        return MultiSelectHelper.getMultiSelectAdapter<T>(recyclerView)?.getPosition(key) ?: RecyclerView.NO_POSITION
    }

    fun isSelectable(key: Long): Boolean {
        val multiSelectAdapter = MultiSelectHelper.getMultiSelectAdapter<Long>(recyclerView)
        val viewHolderPosition = multiSelectAdapter?.getPosition(key)
        val viewHolder = viewHolderPosition?.let { recyclerView.findViewHolderForAdapterPosition(it) }
        // Key -2 and keys whose holder is off screen or not MultiSelectable fall back to
        // DEFAULT_IS_SELECTABLE.
        val isSelectable = if (key != -2L && viewHolder is MultiSelectable<*>) {
            viewHolder.isSelectable
        } else {
            DEFAULT_IS_SELECTABLE
        }
        return isSelectable
    }
}
