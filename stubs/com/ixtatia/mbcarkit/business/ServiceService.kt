/*
 * Stand-in for the service API of the MBCarKit car backend (outside code, no source here): it
 * answers from the vehicles and services that MBCarKit holds in memory.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class ServiceService internal constructor(private val carKit: MBCarKit) {

    /**
     * The vehicle's services, all in one group. Fails with 401 without a token and with 404 for
     * a vehicle that is not known.
     */
    fun fetchServices(
        token: String,
        finOrVin: String,
        groupOption: ServiceGroupOption
    ): FutureTask<List<ServiceGroup>, ResponseError<out RequestError>> {
        val task = TaskObject<List<ServiceGroup>, ResponseError<out RequestError>>()
        val services = carKit.loadServicesForVin(finOrVin)
        when {
            token.isBlank() -> task.fail(ResponseError.httpError(HTTP_UNAUTHORIZED, "No access token"))
            services == null -> task.fail(ResponseError.httpError(HTTP_NOT_FOUND, "Unknown vehicle $finOrVin"))
            else -> task.complete(listOf(ServiceGroup(groupOption.name, services)))
        }
        return task.futureTask()
    }

    /**
     * Asks for services to be switched on or off; see [MBCarKit.applyDesires] for what changes.
     */
    fun requestServiceUpdate(
        token: String,
        finOrVin: String,
        desires: List<ServiceStatusDesire>
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(HTTP_UNAUTHORIZED, "No access token"))
        } else {
            val error = carKit.applyDesires(finOrVin, desires)
            if (error == null) task.complete(Unit) else task.fail(error)
        }
        return task.futureTask()
    }

    internal companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
        const val HTTP_NOT_FOUND = 404
    }
}
