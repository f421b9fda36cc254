/*
 * Lists the five values a service status can take, with UNKNOWN first.
 */
package com.ixtatia.ris.driverlog.android.entities.service

enum class ServiceStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    ACTIVATION_PENDING,
    DEACTIVATION_PENDING
}
