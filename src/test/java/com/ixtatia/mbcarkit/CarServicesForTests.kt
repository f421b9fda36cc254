package com.ixtatia.mbcarkit

import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate

/** Test code only: marks a service of the car stand-in paid (no PURCHASE_LICENSE any more) and publishes nothing. */
fun MBCarKit.setServicePaid(finOrVin: String, serviceId: Int) {
    synchronized(this) {
        val service = findService(finOrVin, serviceId) ?: return
        replace(finOrVin, service.copy(allowedActions = actionsFor(service.activationStatus, paid = true)))
    }
}

/** Test code only: sets a service's status, as the backend would, and publishes the update on the socket. */
fun MBCarKit.setServiceStatus(finOrVin: String, serviceId: Int, status: ServiceStatus) {
    synchronized(this) {
        val service = findService(finOrVin, serviceId) ?: return
        val paid = ServiceAction.PURCHASE_LICENSE !in service.allowedActions
        replace(finOrVin, service.copy(activationStatus = status, allowedActions = actionsFor(status, paid)))
    }
    publish(finOrVin, listOf(ServiceUpdate(serviceId, status)))
}
