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

    /**
     * The vehicle's top-view images (car and parts, by file name), each scaled to fit a
     * [width] x [height] box, in parallel when [parallel] is set. Fails with 401 without a token
     * and with 404 when the vehicle has no top-view images.
     */
    fun fetchTopViewImages(
        token: String,
        finOrVin: String,
        width: Int,
        height: Int,
        parallel: Boolean
    ): FutureTask<Map<String, ByteArray>, ResponseError<out RequestError>> {
        val task = TaskObject<Map<String, ByteArray>, ResponseError<out RequestError>>()
        val images = carKit.topViewImages(finOrVin)
        when {
            token.isBlank() ->
                task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
            images == null ->
                task.fail(ResponseError.httpError(ServiceService.HTTP_NOT_FOUND, "No top-view images for $finOrVin"))
            else -> {
                val entries = images.entries.toList()
                val scaled = (if (parallel) entries.parallelStream() else entries.stream())
                    .map { it.key to scaleToFit(it.value, width, height) }
                    .collect(java.util.stream.Collectors.toList())
                task.complete(scaled.toMap())
            }
        }
        return task.futureTask()
    }

    /**
     * The PNG scaled so that it fits the box, keeping its aspect ratio; bytes that are no image, or
     * a box without size, stay as they are.
     */
    private fun scaleToFit(bytes: ByteArray, width: Int, height: Int): ByteArray {
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        if (width <= 0 || height <= 0) return bytes
        val factor = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val scaled = android.graphics.Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * factor).toInt()), maxOf(1, (bitmap.height * factor).toInt()), true
        )
        return java.io.ByteArrayOutputStream().also { scaled.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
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
