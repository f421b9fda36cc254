/*
 * Bundles an optional query text with latitude and longitude coordinates.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

data class SearchLocationRequestData(
    val query: String?,
    val lat: Double,
    val long: Double
)
