/*
 * Address whose five String parts are all nullable; it implements java.io.Serializable.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.poi

import java.io.Serializable

data class DbAddress(
	val street: String?,
	val streetNumber: String?,
	val city: String?,
	val zipCode: String?,
	val country: String?
) : Serializable
