/*
 * Tracks an export download as finished, in progress or failed.
 */
package com.ixtatia.ris.driverlog.android.entities.export

enum class ExportDownloadState {
    DONE,
    DOWNLOADING,
    FAILED
}
