/*
 * Stand-in for the service models of the MBCarKit car backend (outside code, no source here).
 */
package com.ixtatia.mbcarkit.business.model.services

enum class ServiceStatus {
    UNKNOWN,
    ACTIVE,
    ACTIVATION_PENDING,
    INACTIVE,
    DEACTIVATION_PENDING
}

data class ServiceUpdate(val id: Int, val status: ServiceStatus)
