/*
 * Collects service status results and hands each successful response, through the result's map, to
 * a new ServiceDeactivatedResponseHandler; the collector adds no error handling of its own.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ServiceDeactivatedStatusCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<AppResult<ServiceResponse>> {

    override suspend fun emit(value: AppResult<ServiceResponse>) {
        value.map { response ->
            ServiceDeactivatedResponseHandler(viewModel).handle(response)
        }
    }
}
