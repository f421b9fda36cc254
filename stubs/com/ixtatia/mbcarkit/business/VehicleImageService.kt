/*
 * Stand-in for the vehicle image API of the MBCarKit car backend (outside code, no source here): it
 * answers with the images that were put into MBCarKit for a vehicle.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class VehicleImageService internal constructor(private val carKit: MBCarKit) {

    /**
     * One image for each key of the request, all with the vehicle's stored image. Fails with 404
     * when the vehicle has no image.
     */
    fun fetchVehicleImages(
        token: String,
        request: VehicleImageRequest
    ): FutureTask<List<VehicleImage>, ResponseError<out RequestError>> {
        val task = TaskObject<List<VehicleImage>, ResponseError<out RequestError>>()
        val bytes = carKit.vehicleImage(request.finOrVin)
        when {
            token.isBlank() ->
                task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
            bytes == null ->
                task.fail(ResponseError.httpError(ServiceService.HTTP_NOT_FOUND, "No image for ${request.finOrVin}"))
            else -> task.complete(request.images.map { VehicleImage(it, bytes) })
        }
        return task.futureTask()
    }

    /** Where the pictures that show where a vehicle's VIN is written come from; set by code. */
    @Volatile
    var finImageProviderUrl: String? = null

    /** The base URL of the VIN location pictures; 404 while none is set. */
    fun fetchFinImageProviderUrl(token: String): FutureTask<String, ResponseError<out RequestError>> {
        val task = TaskObject<String, ResponseError<out RequestError>>()
        val url = finImageProviderUrl
        when {
            token.isBlank() -> task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
            url == null -> task.fail(ResponseError.httpError(ServiceService.HTTP_NOT_FOUND, "No VIN pictures"))
            else -> task.complete(url)
        }
        return task.futureTask()
    }
}
