/*
 * Stand-in for the vehicle API of the MBCarKit car backend (outside code, no source here): the
 * user's vehicles as MBCarKit holds them in memory, and the removal of one from the user's account.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class VehicleService internal constructor(private val carKit: MBCarKit) {

    /**
     * The user's vehicles. Fails with 401 without a token.
     */
    fun fetchVehicles(token: String): FutureTask<List<VehicleInfo>, ResponseError<out RequestError>> {
        val task = TaskObject<List<VehicleInfo>, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
        } else {
            task.complete(carKit.loadVehicles())
        }
        return task.futureTask()
    }

    /**
     * Removes the vehicle from the user's account, with its services and images; a removed selected
     * vehicle leaves no selection. Fails with 401 without a token, 404 for a vehicle that is not
     * the user's and 409 while its assignment is pending.
     */
    fun deleteVehicle(token: String, finOrVin: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val vehicle = carKit.loadVehicleByVin(finOrVin)
        when {
            token.isBlank() -> task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
            vehicle == null -> task.fail(ResponseError.httpError(ServiceService.HTTP_NOT_FOUND, "Unknown vehicle $finOrVin"))
            vehicle.assignmentPending -> task.fail(ResponseError.httpError(HTTP_CONFLICT, "Assignment of $finOrVin pending"))
            else -> {
                carKit.removeVehicle(finOrVin)
                task.complete(Unit)
            }
        }
        return task.futureTask()
    }

    private companion object {
        const val HTTP_CONFLICT = 409
    }
}
