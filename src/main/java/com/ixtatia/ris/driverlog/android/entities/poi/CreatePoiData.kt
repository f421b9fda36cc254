/*
 * Mutable creation input for a poi; every field is var, and only contact may be null.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation

data class CreatePoiData(var contact: String? = null, var type: Int, var tolerance: Int,
                         var address: String, var geolocation: Geolocation, var forceAction: Boolean)
