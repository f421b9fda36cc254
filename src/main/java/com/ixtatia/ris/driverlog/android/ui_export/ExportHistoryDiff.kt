/*
 * Tells DiffUtil how to compare export history lists: rows are matched by exportTriggerTimeStamp,
 * and a matched row is rebound only when one of the compared fields differs.
 */
package com.ixtatia.ris.driverlog.android.ui_export

import androidx.recyclerview.widget.DiffUtil
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile

object ExportHistoryDiff : DiffUtil.ItemCallback<ExportHistoryFile>() {
    override fun areItemsTheSame(
        oldItem: ExportHistoryFile,
        newItem: ExportHistoryFile
    ): Boolean {
        return oldItem.exportTriggerTimeStamp == newItem.exportTriggerTimeStamp
    }

    override fun areContentsTheSame(
        oldItem: ExportHistoryFile,
        newItem: ExportHistoryFile
    ): Boolean {
        // Includes downloadOngoing and filePath, so a finished download changes the contents and
        // rebinds the row, which also replaces its click listeners with ones that see the new
        // item.
        return oldItem.filePath == newItem.filePath
                && oldItem.name == newItem.name
                && oldItem.exportTriggerTimeStamp == newItem.exportTriggerTimeStamp
                && oldItem.exportDateFrom == newItem.exportDateFrom
                && oldItem.exportDateTo == newItem.exportDateTo
                && oldItem.fileOpened == newItem.fileOpened
                && oldItem.downloadOngoing == newItem.downloadOngoing
    }
}
