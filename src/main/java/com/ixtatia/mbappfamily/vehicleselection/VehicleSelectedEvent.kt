package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo

/**
 * Event that a vehicle was selected; [autoSelected] tells whether it was chosen automatically.
 */
data class VehicleSelectedEvent(
    val vehicleInfo: VehicleInfo,
    val autoSelected: Boolean = false
)
