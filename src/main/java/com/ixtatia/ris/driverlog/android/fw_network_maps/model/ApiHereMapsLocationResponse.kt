/*
 * Gson wrapper for a geocoding response whose single location key holds the result.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiHereMapsLocationResponse(@SerializedName("location") val location: ApiHereMapsLocation)
