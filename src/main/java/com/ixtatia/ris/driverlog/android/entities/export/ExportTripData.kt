/*
 * Describes one export request; unless given, it records its creation time in milliseconds and
 * uses the SELECTED car type.
 */
package com.ixtatia.ris.driverlog.android.entities.export

data class ExportTripData(
    val from: String,
    val to: String,
    val accept: ExportTripAcceptType,
    val exportFilePathData: ExportFilePathData = ExportFilePathData(),
    val triggerTimeStamp: Long = System.currentTimeMillis(),
    val exportCarType: ExportCarType = ExportCarType.SELECTED
)
