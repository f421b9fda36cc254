/*
 * Holds a single Long interval as an immutable value object.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

data class LocationUpdatesConfig(val interval: Long)
