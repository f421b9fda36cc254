/*
 * Stand-in for the dealer models of the MBCarKit car backend (outside code, no source here).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/**
 * What a dealer does for a vehicle.
 */
enum class DealerRole {
    SALES,
    SERVICE,
    UNKNOWN
}

/**
 * A dealer (a merchant of the merchant search) chosen for a vehicle in one role.
 */
data class VehicleDealer(val merchantId: String?, val role: DealerRole)
