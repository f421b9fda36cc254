/*
 * Couples one SavedMergedTripAttributes value with a list of trip ids.
 */
package com.ixtatia.ris.driverlog.android.entities.trip

data class SaveMergedTripData(val attributes: SavedMergedTripAttributes, val tripIds: List<Int>)
