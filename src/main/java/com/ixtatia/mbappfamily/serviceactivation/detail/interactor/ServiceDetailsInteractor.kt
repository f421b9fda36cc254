package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails

import kotlinx.coroutines.flow.Flow

/**
 * Interactor to receive the details of a service.
 */
interface ServiceDetailsInteractor {
    /**
     * Returns the details as a Flow, so callers collect rather than read them.
     */
    fun getServiceDetails(): Flow<ServiceDetails>
}
