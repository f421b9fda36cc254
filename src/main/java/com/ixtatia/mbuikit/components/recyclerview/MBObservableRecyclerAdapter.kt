package com.ixtatia.mbuikit.components.recyclerview

import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over an [ObservableList]; list changes are passed on as item notifications.
 */
class MBObservableRecyclerAdapter<T : MBBaseRecyclerItem> : RecyclerView.Adapter<MBRecyclerViewHolder>() {

    private var items: ObservableList<T>? = null

    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }

    fun fillAdapter(items: ObservableList<T>) {
        if (this.items === items) return
        this.items?.removeOnListChangedCallback(callback)
        this.items = items
        items.addOnListChangedCallback(callback)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items!![position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MBRecyclerViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: MBRecyclerViewHolder, position: Int) = holder.bind(items!![position])

    override fun getItemCount() = items?.size ?: 0
}
