/*
 * Keeps a RecyclerView in step with an ObservableList. One callback is registered on the list, and
 * it turns the list's change reports into notify calls, with moves and full changes becoming a
 * full refresh. The callback is registered only while the adapter's recycler view is on the
 * window. Detaching the view removes it, and reattaching adds it back and refreshes everything,
 * because changes made in between went unreported.
 */
package com.ixtatia.mbuikit.components.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over an [ObservableList]; list changes are passed on as item notifications.
 */
class MBObservableRecyclerAdapter<T : MBBaseRecyclerItem> : RecyclerView.Adapter<MBRecyclerViewHolder>() {

    /**
     * Null until fillAdapter runs. While it is null, the item count is 0.
     */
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
        // Filling with the list already shown does nothing, so it causes no second registration
        // and no extra refresh.
        if (this.items === items) return
        // Releases the previous list, so its later changes no longer reach this adapter.
        this.items?.removeOnListChangedCallback(callback)
        this.items = items
        items.addOnListChangedCallback(callback)
        notifyDataSetChanged()
    }

    // The list may outlive the screen (a view model's), so it lets go of this adapter while the
    // list's view is off the window, and catches up when the view comes back.
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing before adding leaves exactly one registration, whether or not the callback
            // was still on the list.
            items?.removeOnListChangedCallback(callback)
            items?.addOnListChangedCallback(callback)
            // Catches up on changes the list made while the view was off the window.
            notifyDataSetChanged()
        }

        override fun onViewDetachedFromWindow(v: View) {
            items?.removeOnListChangedCallback(callback)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Watches the recycler view's own window attachment. This adapter is not a view, so it
        // needs that signal to drop and restore its list callback.
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Once the adapter leaves its recycler view, list changes stop reaching it.
        items?.removeOnListChangedCallback(callback)
    }

    /**
     * Safe to unwrap because positions come only below getItemCount, which is 0 while no list is
     * set.
     */
    override fun getItemViewType(position: Int) = items!![position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MBRecyclerViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: MBRecyclerViewHolder, position: Int) = holder.bind(items!![position])

    override fun getItemCount() = items?.size ?: 0
}
