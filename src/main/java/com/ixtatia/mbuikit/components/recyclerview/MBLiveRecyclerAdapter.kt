package com.ixtatia.mbuikit.components.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that shows a copy of the list it is given; each fill redraws all rows.
 */
class MBLiveRecyclerAdapter<T : MBBaseRecyclerItem> : RecyclerView.Adapter<MBRecyclerViewHolder>() {

    private val items = ArrayList<T>()

    fun fillAdapter(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items[position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MBRecyclerViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: MBRecyclerViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
