/*
 * Drives a footer row that flips a switcher between a retry view and a progress view according to
 * PaginationState. Pressing retry runs the supplied callback and shows loading right away, without
 * waiting for a new state.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemPaginationBinding

/**
 * Child indices in paginationViewSwitcher: the error view must be its first child and the loading
 * view its second.
 */
private const val INDEX_ERROR = 0

private const val INDEX_LOADING = 1

/**
 * Holds a [ItemPaginationBinding] and shows it according to the [PaginationState].
 */
class PaginationViewHolder(
    private val binding: ItemPaginationBinding,
    private val interactions: () -> (Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Handles the state of the [binding] according to the [PaginationState]
     * and handles displaying it
     */
    fun bind(item: PaginationState) {
        // Any other PaginationState leaves the switcher on whichever child it last showed.
        if (item is PaginationState.Loading) {
            showLoadingState()
        } else if (item is PaginationState.Error) {
            showErrorState()
        }
    }

    private fun showLoadingState() {
        binding.paginationViewSwitcher.displayedChild = INDEX_LOADING
    }

    private fun showErrorState() {
        binding.paginationViewSwitcher.displayedChild = INDEX_ERROR
        // The listener is attached only when the error state is shown, and is set again on each
        // such bind.
        binding.paginationErrorRetryButton.setOnClickListener {
            interactions()
            binding.paginationViewSwitcher.displayedChild = INDEX_LOADING
        }
    }
}
