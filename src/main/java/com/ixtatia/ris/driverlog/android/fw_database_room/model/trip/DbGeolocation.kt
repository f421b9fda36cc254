/*
 * Stores a latitude and longitude pair as doubles, and implements java.io.Serializable.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

data class DbGeolocation (
        val latitude: Double,
        val longitude: Double
) : java.io.Serializable
