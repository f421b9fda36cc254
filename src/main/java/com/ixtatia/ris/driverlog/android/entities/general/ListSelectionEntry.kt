/*
 * Pairs a Long key with an Int position that may be null.
 */
package com.ixtatia.ris.driverlog.android.entities.general

data class ListSelectionEntry(
    val key: Long,
    val position: Int?
)
