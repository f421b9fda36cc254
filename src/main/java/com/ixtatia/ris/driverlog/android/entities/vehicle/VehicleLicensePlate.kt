/*
 * Pairs a VIN string with the license plate recorded for it.
 */
package com.ixtatia.ris.driverlog.android.entities.vehicle

data class VehicleLicensePlate(
        val vin: String,
        val licensePlate: String
)
