/*
 * Immutable record of one export, holding its date range as strings, file type, user, optional
 * finOrVin, two status flags and a Long trigger timestamp.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.export

/**
 * As a data class, equality and copy cover all eleven properties, including both Boolean flags.
 */
data class DbExportHistoryFile(
    val filePath: String?,
    val name: String?,
    val exportDateFrom: String,
    val exportDateTo: String,
    val fileType: DbExportTripAcceptType,
    val userId: String,
    val finOrVin: String?,
    val fileOpened: Boolean,
    val downloadOngoing: Boolean,
    val exportCarType: DbExportCarType,
    val exportTriggerTimeStamp: Long
)
