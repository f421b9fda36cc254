/*
 * Holds a search target as an optional structured address, free-text address or geolocation, each
 * defaulting to null.
 */
package com.ixtatia.ris.driverlog.android.entities.search

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.Address

data class SearchEntity(
    val address: Address? = null,
    val addressString: String? = null,
    val geolocation: Geolocation? = null
)
