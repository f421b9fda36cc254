/*
 * A footer adapter with at most one row, shown while pagination is loading or has failed. Its
 * count comes from shownState, which changes only inside a delayed runnable posted by the
 * loadState setter. The matching notify call is made in that same runnable. The row is bound from
 * loadState, the latest value, and its retry action calls the retry lambda given at construction.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemPaginationBinding
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.PaginationViewHolder

class PaginationAdapter(private val retry: () -> Unit) :
        RecyclerView.Adapter<PaginationViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Drives getItemCount. It lags loadState by the posting delay, so the count and the insert,
     * remove or change notification always describe the same state.
     */
    private var shownState: PaginationState = PaginationState.Done

    var loadState: PaginationState = PaginationState.Done
        set(value) {
            // Both flags are taken when the posted update runs, from the state currently shown
            // and the new one, so the row count changes together with its announcement.
            // The item change is announced with a short delay
            Handler().postDelayed({
                val shouldDisplayOldItem = displayPaginationStateAsItem(shownState)
                val shouldDisplayNewItem = displayPaginationStateAsItem(value)
                shownState = value
                updateUi(shouldDisplayOldItem, shouldDisplayNewItem)
            }, PAGINATION_APPEARANCE_DELAY)

            // Stored at once, so a bind before the runnable runs already shows the new state.
            field = value
        }

    private fun updateUi(shouldDisplayOldItem: Boolean, shouldDisplayNewItem: Boolean) {
        when {
            // Examples: Loading to Error is a change, Loading to Done a removal, and Done to
            // Loading an insertion. Done to Done notifies nothing.
            shouldDisplayOldItem && shouldDisplayNewItem -> notifyItemChanged(0)
            shouldDisplayOldItem -> notifyItemRemoved(0)
            shouldDisplayNewItem -> notifyItemInserted(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaginationViewHolder {
        val binding = DataBindingUtil.inflate<ItemPaginationBinding>(LayoutInflater.from(parent.context),
                R.layout.item_pagination, parent, false)
        return PaginationViewHolder(binding) { retry() }
    }

    /**
     * A single view type, because the footer has only one kind of row.
     */
    override fun getItemViewType(position: Int) = 0

    override fun onBindViewHolder(holder: PaginationViewHolder, position: Int) {
        holder.bind(loadState)
    }

    override fun getItemCount(): Int {
        return if (displayPaginationStateAsItem(this.shownState)) 1 else 0
    }

    /**
     * Done is the only state that is not shown as a row.
     */
    private fun displayPaginationStateAsItem(paginationState: PaginationState)
            = paginationState is PaginationState.Error || paginationState is PaginationState.Loading
}

/**
 * Milliseconds to wait before shownState changes and the row change is notified.
 */
private const val PAGINATION_APPEARANCE_DELAY = 50L
