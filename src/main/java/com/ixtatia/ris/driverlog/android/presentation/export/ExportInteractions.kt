package com.ixtatia.ris.driverlog.android.presentation.export

import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile

/**
 * Callbacks for export history rows: opening a file, or retrying its download.
 */
interface ExportInteractions {
    fun onHistoryFileClicked(historyFile: ExportHistoryFile)
    fun onRetryFileDownloadClicked(historyFile: ExportHistoryFile)
}
