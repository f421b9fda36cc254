package com.ixtatia.mbuikit.components.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the kit's adapters: binds an [MBBaseRecyclerItem] under its model id.
 */
class MBRecyclerViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MBBaseRecyclerItem) {
        binding.setVariable(item.modelId, item)
        item.onBind()
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, layoutRes: Int) = MBRecyclerViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
        )
    }
}

/** The item's layout doubles as the view type. */
internal fun MBBaseRecyclerItem.viewType() = layoutRes
