/*
 * A required integer tripTypeId plus eight nullable strings; the start and end date-times stay as
 * unparsed text.
 */
package com.ixtatia.ris.driverlog.android.entities.trip

data class SavedMergedTripAttributes(
    val tripTypeId: Int,
    val purpose: String?,
    val contact: String?,
    val altDriverName: String?,
    val comment: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val startAddress: String?,
    val endAddress: String?
)
