/*
 * Pairs a vehicle's vin with its license plate, both read by Gson from JSON strings.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.vehicle

import com.google.gson.annotations.SerializedName

data class ApiVehicleLicensePlate(@SerializedName("vin") val vin: String, @SerializedName("licensePlate") val licensePlate: String)
