/*
 * Carries three independent delete flags, one each for trips, pois and attributes.
 */
package com.ixtatia.ris.driverlog.android.entities.general

data class DeleteDriverlogData(
    val trips: Boolean,
    val pois: Boolean,
    val attributes: Boolean
)
