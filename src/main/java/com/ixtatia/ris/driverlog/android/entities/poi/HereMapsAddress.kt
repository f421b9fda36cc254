/*
 * Address parts and a geolocation, each nullable, so any part may be absent.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation

data class HereMapsAddress(val house: String?, val street: String?,  val postalCode: String?,
                           val city: String?, val country: String?, val county: String?, val geolocation: Geolocation?)
