/*
 * Converts export data between domain entities and their database counterparts, in both
 * directions. Each enum pair is mapped with an exhaustive when and no else branch, so adding a
 * constant on either side without a matching branch stops compilation rather than failing at
 * runtime. The history file mappers call the enum mappers below for fileType and exportCarType. On
 * the way in they flatten the nested path data into separate columns, and on the way out they
 * rebuild it. Because every branch maps a constant to the one of the same name, a value mapped to
 * the database and back comes out unchanged.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.utils

import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportCarType
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportTripAcceptType

/**
 * Maps by constant name, for example DOWNLOADING to DOWNLOADING; mapToState below is the exact
 * inverse.
 */
fun ExportDownloadState.mapToDbState(): DbExportState{
    val dbState = when (this) {
        ExportDownloadState.DONE -> DbExportState.DONE
        ExportDownloadState.DOWNLOADING -> DbExportState.DOWNLOADING
        ExportDownloadState.FAILED -> DbExportState.FAILED
    }
    return dbState
}

fun DbExportState.mapToState(): ExportDownloadState{
    val state = when (this) {
        DbExportState.DONE -> ExportDownloadState.DONE
        DbExportState.DOWNLOADING -> ExportDownloadState.DOWNLOADING
        DbExportState.FAILED -> ExportDownloadState.FAILED
    }
    return state
}

/**
 * Splits exportFilePathData into the flat userId and finOrVin fields of the database record.
 * fileType and exportCarType are converted through mapToDbType and mapToDbData, and every other
 * field is copied as is.
 */
fun ExportHistoryFile.mapToDbFile(): DbExportHistoryFile{
    return DbExportHistoryFile(
        filePath = filePath,
        name = name,
        exportDateFrom = exportDateFrom,
        exportDateTo = exportDateTo,
        fileType = fileType.mapToDbType(),
        exportTriggerTimeStamp = exportTriggerTimeStamp,
        userId = exportFilePathData.userId,
        finOrVin = exportFilePathData.finOrVin,
        downloadOngoing = downloadOngoing,
        fileOpened = fileOpened,
        exportCarType = exportCarType.mapToDbData()
    )
}


/**
 * Inverse of mapToDbFile: builds a new ExportFilePathData from the flat userId and finOrVin, and
 * converts both enums back. A file mapped to the database and back therefore has the same field
 * values.
 */
fun DbExportHistoryFile.mapToFile(): ExportHistoryFile{
    return ExportHistoryFile(
        filePath = filePath,
        name = name,
        exportDateFrom = exportDateFrom,
        exportDateTo = exportDateTo,
        fileType = fileType.mapToType(),
        exportTriggerTimeStamp = exportTriggerTimeStamp,
        exportFilePathData = ExportFilePathData(userId = userId, finOrVin = finOrVin),
        downloadOngoing = downloadOngoing,
        fileOpened = fileOpened,
        exportCarType = exportCarType.mapToEntity()
    )
}

/**
 * PDF maps to PDF and CSV to CSV; mapToDbFile uses this for fileType.
 */
fun ExportTripAcceptType.mapToDbType(): DbExportTripAcceptType{
    val type = when (this) {
        ExportTripAcceptType.PDF -> DbExportTripAcceptType.PDF
        ExportTripAcceptType.CSV -> DbExportTripAcceptType.CSV
    }
    return type
}

fun DbExportTripAcceptType.mapToType(): ExportTripAcceptType{
    val type = when (this) {
        DbExportTripAcceptType.PDF -> ExportTripAcceptType.PDF
        DbExportTripAcceptType.CSV -> ExportTripAcceptType.CSV
    }
    return type
}

/**
 * Shares the name mapToDbData with the service-state mapper, and Kotlin picks the right one by
 * receiver type; SELECTED and ALL map by name.
 */
fun ExportCarType.mapToDbData(): DbExportCarType{
    val type = when (this) {
        ExportCarType.SELECTED -> DbExportCarType.SELECTED
        ExportCarType.ALL -> DbExportCarType.ALL
    }
    return type
}

fun DbExportCarType.mapToEntity(): ExportCarType{
    val type = when (this) {
        DbExportCarType.SELECTED -> ExportCarType.SELECTED
        DbExportCarType.ALL -> ExportCarType.ALL
    }
    return type
}
