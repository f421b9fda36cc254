/*
 * Enum with two values, SELECTED and ALL, used as DbExportHistoryFile's exportCarType.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.export

enum class DbExportCarType {
    SELECTED,
    ALL
}
