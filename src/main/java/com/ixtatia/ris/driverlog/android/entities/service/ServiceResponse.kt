/*
 * Models a service lookup result as either Available, carrying status, purchase flag, serviceId
 * and finOrVin, or the single UnAvailable object.
 */
package com.ixtatia.ris.driverlog.android.entities.service

sealed class ServiceResponse {
    /**
     * Returns false for UnAvailable, because the safe cast yields null and null never equals
     * INACTIVE.
     */
    fun serviceInactive() = (this as? Available)?.status == ServiceStatus.INACTIVE

    fun getStatusText(): String {
        return when (this) {
            is UnAvailable -> this.toString()
            is Available -> this.status.toString()
        }
    }

    data class Available(
        val status: ServiceStatus,
        val isPurchased: Boolean,
        val serviceId: Int,
        val finOrVin: String
    ) : ServiceResponse()

    object UnAvailable : ServiceResponse()
}
