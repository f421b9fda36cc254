/*
 * Shows export history files in a RecyclerView list with multi-selection. Each item's
 * exportTriggerTimeStamp is both its stable id and its selection key, so getItemId, getPosition
 * and the view holder's item details all use the same Long. The SelectionTracker is set from
 * outside after construction; while it is null, no row shows as selected and icon taps do nothing.
 */
package com.ixtatia.ris.driverlog.android.ui_export

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.presentation.export.ExportInteractions
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable
import com.ixtatia.ris.driverlog.android.ui_export.databinding.ItemExportHistoryFileBinding

class ExportHistoryAdapter(
    private val exportInteractions: ExportInteractions
) : ListAdapter<ExportHistoryFile, ExportHistoryAdapter.ExportHistoryViewHolder>(ExportHistoryDiff),
    MultiSelectProvidingAdapter<Long> {

    /**
     * Must be assigned before selection works; bind reads it each time to get a row's selected
     * state and to decide whether row clicks are forwarded.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    init {
        // hint to the RecyclerView that it may assume that the item id does not change depending on the item content
        setHasStableIds(true)
    }

    /**
     * Maps a selection key back to an adapter position by finding the first item with that
     * timestamp, so items sharing a timestamp resolve to the earliest one.
     */
    override fun getPosition(key: Long): Int? {
        with(currentList) {
            return indexOf(firstOrNull { it.exportTriggerTimeStamp == key })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportHistoryViewHolder {
        return ExportHistoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_export_history_file,
                parent,
                false
            )
        )
    }

    /**
     * With no tracker attached, every row binds as not selected.
     */
    override fun onBindViewHolder(holder: ExportHistoryViewHolder, position: Int) {
        holder.bind(
            currentList[position],
            exportInteractions,
            selectionTracker?.isSelected(getItemId(position)) ?: false
        )
    }

    override fun getItemId(position: Int): Long = getItem(position).exportTriggerTimeStamp

    inner class ExportHistoryViewHolder(private val binding: ItemExportHistoryFileBinding) :
        RecyclerView.ViewHolder(binding.root), MultiSelectable<Long> {

        fun bind(item: ExportHistoryFile, interactions: ExportInteractions, selected: Boolean) {
            binding.apply {

                setVariable(BR.item, item)
                executePendingBindings()

                val context = itemView

                // itemView.isActivated still holds the state from this holder's previous bind,
                // because it is only updated further down, so the helper receives both the
                // previous and the new selection state of a recycled row.
                MultiSelectHelper.setIconWithFlipAnimation(
                    exportFileIcon,
                    R.drawable.ic_documents,
                    selected,
                    context.isActivated
                )

                // An ongoing download swallows the click before the filePath check, so even a
                // missing file is not retried while it is downloading.
                itemView.setOnClickListener {

                    if (item.downloadOngoing) return@setOnClickListener

                    if (item.filePath.isNullOrEmpty()) {
                        // no file available, retry the download
                        interactions.onRetryFileDownloadClicked(item)
                    } else {
                        // forward the click only when not in selection mode
                        if (!(selectionTracker?.hasSelection() ?: false)) {
                            interactions.onHistoryFileClicked(item)
                        }
                    }
                }

                itemView.isActivated = selected

                // Tapping the icon adds this row to the selection under the holder's item id,
                // which is the timestamp because stable ids are enabled.
                exportFileIcon.setOnClickListener {

                    selectionTracker?.let {
                        selectionTracker?.select(itemId)
                    }
                }
            }
        }

        /**
         * Supplies the position and key that the SelectionTracker uses for touch-driven selection;
         * the key matches getItemId.
         */
        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): Long = itemId
            }

        override val isSelectable: Boolean = true
    }
}
