/*
 * Shows recycler items through ListAdapter diffing. Each row is inflated from its item's layout
 * and bound by MBRecyclerViewHolder.
 */
package com.ixtatia.mbuikit.components.recyclerview

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * [ListAdapter] over items; only rows whose item changed (by identity) are redrawn.
 */
class MBListAdapter<T : MBBaseRecyclerItem> : ListAdapter<T, MBRecyclerViewHolder>(Diff<T>()) {

    /**
     * Submits a new copy because submitList ignores the very list it already holds. Without the
     * copy, resubmitting an edited caller list would not update anything.
     */
    fun fillAdapter(items: List<T>) = submitList(ArrayList(items))

    override fun getItemViewType(position: Int) = getItem(position).viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MBRecyclerViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: MBRecyclerViewHolder, position: Int) = holder.bind(getItem(position))

    private class Diff<T : MBBaseRecyclerItem> : DiffUtil.ItemCallback<T>() {
        // Compares identity, so an equal but new item counts as one removed and one inserted.
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem

        // Called only after areItemsTheSame, so both arguments are the same instance.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
