package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A general viewHolder, that provides one item,
 * which will be updated when this viewHolder is bound to data.
 *
 * Can be used for a simple recycler adapter,
 * but it's also useful for a child adapter of a group
 *
 * @param I item type to display
 */
abstract class BaseSingleItemViewHolder<I>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Does nothing by default, so a subclass that doesn't override it leaves its views unchanged.
     */
    open fun bind(item: I) {

    }
}
