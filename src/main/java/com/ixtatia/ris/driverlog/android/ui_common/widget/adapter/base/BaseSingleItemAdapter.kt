package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.base

import androidx.recyclerview.widget.RecyclerView

import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base.BaseSingleItemViewHolder

/**
 * An adapter wrapper that allows you to present an item as a cell in the RecyclerView.
 * This is very useful for when you may need to hide/show such a cell.
 */
abstract class BaseSingleItemAdapter<I, T : BaseSingleItemViewHolder<I>> : RecyclerView.Adapter<T>() {
    var item: I? = null
        set(value) {
            // The old visibility is read before the field is overwritten, so the notify call
            // compares old with new. Reversing these lines would compare the new value with
            // itself.
            updateUi(shouldDisplay(field), shouldDisplay(value))
            field = value
        }

    private fun updateUi(displayOldItem: Boolean, displayNewItem: Boolean) {
        when {
            // The single cell always sits at adapter position 0, which is why NOT_VISIBLE_COUNT is
            // also used as the index.
            displayOldItem && !displayNewItem -> notifyItemRemoved(NOT_VISIBLE_COUNT)
            displayNewItem && !displayOldItem -> notifyItemInserted(NOT_VISIBLE_COUNT)
            displayOldItem && displayNewItem -> notifyItemChanged(NOT_VISIBLE_COUNT)
        }
    }

    /**
     * Decides both the item count and which notify call fires. It must accept null, since item
     * starts as null.
     */
    abstract fun shouldDisplay(item: I?): Boolean

    override fun onBindViewHolder(holder: T, position: Int) {
        item?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = if (shouldDisplay(item)) VISIBLE_COUNT else NOT_VISIBLE_COUNT

    override fun getItemViewType(position: Int): Int = 0
}
