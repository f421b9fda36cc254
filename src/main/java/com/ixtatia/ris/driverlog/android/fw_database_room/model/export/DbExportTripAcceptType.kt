/*
 * Two file formats, PDF and CSV, stored as DbExportHistoryFile's fileType.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.export

enum class DbExportTripAcceptType {
    PDF,
    CSV
}
