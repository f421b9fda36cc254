/*
 * Wraps the ServiceDetails given at construction in a cold flow that emits it once and completes,
 * so every collector receives that same value.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ServiceDetailsInteractorImpl(private val serviceDetails: ServiceDetails) : ServiceDetailsInteractor {
    override fun getServiceDetails(): Flow<ServiceDetails> {
        return flowOf(serviceDetails)
    }
}
