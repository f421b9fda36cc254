/*
 * Stand-in for the vehicle models of the MBCarKit car backend (outside code, no source here).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/**
 * How the vehicle talks to the backend: built in, or through an adapter.
 */
enum class VehicleConnectivity {
    BUILT_IN,
    ADAPTER,
    NONE
}

/**
 * What drives the vehicle.
 */
enum class FuelType {
    COMBUSTION,
    ELECTRIC,
    HYBRID,
    GAS
}

/**
 * Whether the vehicle can take part in the exchange of the user's profile data.
 */
enum class NormalizedProfileControlSupport {
    UNKNOWN,
    SUPPORTED,
    NOT_SUPPORTED
}

/**
 * A vehicle of the user, with the dealers chosen for it. [isOwner] is null while the backend does not know the user's role.
 */
data class VehicleInfo(
    val finOrVin: String,
    val licensePlate: String = "",
    val model: String = "",
    val isOwner: Boolean? = null,
    val vehicleConnectivity: VehicleConnectivity = VehicleConnectivity.BUILT_IN,
    val normalizedProfileControlSupport: NormalizedProfileControlSupport = NormalizedProfileControlSupport.UNKNOWN,
    val dealers: List<VehicleDealer> = emptyList()
)
