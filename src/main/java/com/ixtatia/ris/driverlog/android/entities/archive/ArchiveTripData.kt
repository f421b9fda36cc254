/*
 * Holds trips plus a separate count; nothing here ties count to items.size.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

import com.ixtatia.ris.driverlog.android.entities.Trip

data class ArchiveTripData(
    val items: List<Trip>,
    val count: Int
)
