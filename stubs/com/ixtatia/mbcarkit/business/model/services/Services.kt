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

/**
 * What the user may do with a service: buy its licence first, or ask for it on or off.
 */
enum class ServiceAction {
    PURCHASE_LICENSE,
    SET_DESIRED_ACTIVE,
    SET_DESIRED_INACTIVE
}

enum class ServiceGroupOption {
    NONE
}

/**
 * One service of a vehicle, as the backend reports it.
 */
data class Service(
    val id: Int,
    val name: String,
    val activationStatus: ServiceStatus,
    val allowedActions: List<ServiceAction>
)

/**
 * Services under one group name; with [ServiceGroupOption.NONE] all services are in one group.
 */
data class ServiceGroup(val group: String, val services: List<Service>)

/**
 * Asks for a service to be switched on ([active] true) or off.
 */
data class ServiceStatusDesire(val serviceId: Int, val active: Boolean)

data class ServiceUpdate(val id: Int, val status: ServiceStatus)

/**
 * New statuses of services of one vehicle, as the socket hands them on.
 */
data class ServiceActivationStatusUpdate(val finOrVin: String, val updates: List<ServiceUpdate>)

/**
 * The socket message that carries a [ServiceActivationStatusUpdate].
 */
data class ServiceActivationStatusUpdateWrapper(val update: ServiceActivationStatusUpdate)
