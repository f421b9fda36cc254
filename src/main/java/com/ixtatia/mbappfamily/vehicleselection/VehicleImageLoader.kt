/*
 * Fetches vehicle images for the single VIN given at construction and reports them through this
 * task object's future. load first refreshes the access token if needed, then builds one request
 * from the config and keys and hands it to the car kit image service. The outcome is passed on
 * through complete or fail. loadPerspective and loadFront both go through loadDefault, which
 * builds a cutout config with one 1920x1080 PNG exterior key. All results arrive asynchronously,
 * after load has already returned.
 */
package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageCropOption
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageManipulation
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.coroutines.HttpErrorDescription
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class VehicleImageLoader(private val vin: String) :
    TaskObject<List<VehicleImage>, ResponseError<RequestError>>() {

    fun load(
        imageConfig: ImageConfig,
        imageKeys: List<ImageKey>
    ): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        // The image request is only built and sent inside this callback, so the access token
        // passed to the service comes from the completed refresh.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            val requestBuilder = VehicleImageRequest.Builder(vin, imageConfig)
            // Every key is added to the same builder, so one service call fetches all requested
            // images.
            imageKeys.forEach { imageKey -> requestBuilder.addImage(imageKey) }
            val request = requestBuilder.build()
            MBCarKit
                .vehicleImageService()
                .fetchVehicleImages(
                    token.accessToken,
                    request
                )
                .onComplete {
                    complete(it)
                }
                .onFailure {
                    fail(it)
                }
        }.onFailure {
            // A failed token refresh becomes an HTTP error with the Unauthorized status code and a
            // fixed message, so callers handle it like any other response error.
            fail(
                ResponseError.httpError(
                    HttpError.Unauthorized(HttpErrorDescription(null, null)).code,
                    "Could not refresh token."
                )
            )
        }
        // The future goes back to the caller at once, while the calls above are still pending; it
        // is settled later by complete or fail in the callbacks.
        return futureTask()
    }

    /**
     * Requests the 40 degree exterior view with a best-effort crop and allows a fallback image.
     */
    fun loadPerspective(): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        return loadDefault(
            Degrees.DEGREES_40, ImageManipulation.Crop(ImageCropOption.BEST_EFFORT), true
        )
    }

    /**
     * Requests the 0 degree front view with the same crop, but without allowing a fallback image.
     */
    fun loadFront(): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        return loadDefault(
            Degrees.DEGREES_0, ImageManipulation.Crop(ImageCropOption.BEST_EFFORT), false
        )
    }

    private fun loadDefault(
        degrees: Degrees,
        manipulation: ImageManipulation,
        fallbackImage: Boolean
    ): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        val imageConfigBuilder = ImageConfig.Builder(ImageBackground.CUTOUT)
        // The fallback option is only added when the flag is true; otherwise the config keeps the
        // builder's default.
        if (fallbackImage) {
            imageConfigBuilder.allowFallbackImage()
        }
        return load(
            imageConfigBuilder.build(),
            listOf(
                ImageKey.DynamicExterior(
                    ImagePerspective.PerspectiveExterior(degrees),
                    VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080),
                    manipulation
                )
            )
        )
    }

}
