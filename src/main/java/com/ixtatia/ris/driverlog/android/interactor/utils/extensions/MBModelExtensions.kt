/*
 * Converts the car kit's service models into the app's own service entities of the same names,
 * field by field.
 */
package com.ixtatia.ris.driverlog.android.interactor.utils.extensions

import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate

/**
 * Keeps the id unchanged and converts the status through the enum mapping below.
 */
fun ServiceUpdate.mapToEntity(): com.ixtatia.ris.driverlog.android.entities.service.ServiceUpdate = com.ixtatia.ris.driverlog.android.entities.service.ServiceUpdate(
    id,
    status.mapToEntity()
)

/**
 * The when has no else branch, so a status constant added to the library enum stops compilation
 * here until it is mapped.
 */
fun ServiceStatus.mapToEntity(): com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus {
    return when (this) {
        ServiceStatus.UNKNOWN -> com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus.UNKNOWN
        ServiceStatus.ACTIVE -> com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus.ACTIVE
        ServiceStatus.ACTIVATION_PENDING -> com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus.ACTIVATION_PENDING
        ServiceStatus.INACTIVE -> com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus.INACTIVE
        ServiceStatus.DEACTIVATION_PENDING -> com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus.DEACTIVATION_PENDING
    }
}
