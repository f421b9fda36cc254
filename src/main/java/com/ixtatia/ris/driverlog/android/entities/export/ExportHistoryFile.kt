/*
 * Serializable record of one trip export: file location, date range, file type, car scope, trigger
 * time and file paths.
 */
package com.ixtatia.ris.driverlog.android.entities.export

import java.io.Serializable

/**
 * filePath and name may be null, and fileOpened and downloadOngoing default to false.
 */
data class ExportHistoryFile(
    val filePath: String?,
    val name: String?,
    val exportDateFrom: String,
    val exportDateTo: String,
    val fileType: ExportTripAcceptType,
    val exportTriggerTimeStamp: Long,
    val exportFilePathData: ExportFilePathData,
    val fileOpened: Boolean = false,
    val downloadOngoing: Boolean = false,
    val exportCarType: ExportCarType
) : Serializable
