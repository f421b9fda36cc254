/*
 * Holds optional trip filter criteria; all default to null, so FilterTripData() has none set.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

import com.ixtatia.ris.driverlog.android.entities.TripType
import java.io.Serializable

data class FilterTripData(
    val tripType: TripType? = null,
    val startDay: String? = null,
    var endDay: String? = null,
    val search: String? = null,
    val driver: String? = null,
    val contact: String? = null,
    val purpose: String? = null,
) : Serializable
