/*
 * Holds one location suggestion as a Serializable data class; only title and addressHref must be
 * given, the rest default to null or false.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.HereMapResultType
import java.io.Serializable

data class LocationAutoSuggestItem(
    val title: String,
    val vicinity: String? = null,
    val completion: String? = null,
    val addressHref: String,
    val position: Geolocation? = null,
    val type: HereMapResultType? = null,
    val isCustomInput: Boolean = false
) : Serializable
