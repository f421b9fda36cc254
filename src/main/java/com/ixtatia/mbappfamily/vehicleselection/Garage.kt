/*
 * Pairs the garage's vehicle list with an optional selection that holds both a vehicle and an
 * index.
 */
package com.ixtatia.mbappfamily.vehicleselection

data class Garage(
    val vehicles: List<GarageVehicle>,
    val selection: SelectedVehicle?
) {
    data class SelectedVehicle(val index: Int, val vehicle: GarageVehicle)
}
