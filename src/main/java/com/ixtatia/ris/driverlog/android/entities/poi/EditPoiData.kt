/*
 * Same fields as CreatePoiData plus a read-only id; the rest stay mutable, with contact defaulting
 * to null.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation

data class EditPoiData(val id: Int, var contact: String? = null, var type: Int, var tolerance: Int,
                       var address: String, var geolocation: Geolocation, var forceAction: Boolean)
