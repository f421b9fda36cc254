package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleConnectivity
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo

/**
 * One vehicle of the garage, in the state that decides its card: assigned, waiting for the
 * assignment to be confirmed, or without the connectivity the app's services need.
 */
data class GarageVehicle(val vehicleInfo: VehicleInfo) {

    val finOrVin: String get() = vehicleInfo.finOrVin

    val isOwner: Boolean get() = vehicleInfo.isOwner == true

    val state: State
        get() = when {
            vehicleInfo.assignmentPending -> State.PENDING
            vehicleInfo.vehicleConnectivity == VehicleConnectivity.NONE -> State.INSUFFICIENT
            else -> State.ASSIGNED
        }

    enum class State {
        ASSIGNED,
        PENDING,
        INSUFFICIENT
    }
}

/**
 * A vehicle can be removed from the garage once its assignment is no longer pending.
 */
fun isDeletable(vehicle: GarageVehicle): Boolean = vehicle.state != GarageVehicle.State.PENDING

/**
 * The vehicle's preferred dealer in [role], or null when it has none.
 */
fun GarageVehicle.dealerByRole(role: DealerRole): VehicleDealer? = vehicleInfo.dealers.firstOrNull { it.role == role }

/**
 * The model's name, else the licence plate, else the VIN.
 */
internal fun VehicleInfo.displayName(): String = model.ifBlank { licensePlate }.ifBlank { finOrVin }
