/*
 * Point-of-interest record with two Int ids, optional contact and company, a non-null address
 * String and a DbGeolocation.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.poi

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbGeolocation
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if DbGeolocation is also serializable, because it
 * is a non-transient field.
 */
data class DbPoi(
	val id: Int,
	val index: Int,
	val contact: String?,
	val company: String?,
	val type: Int,
	val tolerance: Int,
	val address: String,
	val geolocation: DbGeolocation
) : Serializable
