package com.ixtatia.mbappfamily.menu.interactor

import android.graphics.Bitmap
import com.ixtatia.mbappfamily.utils.BitmapConverter
import com.ixtatia.mbappfamily.utils.convertWith
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageCropOption
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageManipulation
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbingresskit.MBIngressKit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches the vehicle's exterior image; when that fails, the placeholder is encoded instead.
 */
class VehicleImageInteractorImpl(
    private val bitmapConverter: BitmapConverter,
    private val placeholderProvider: () -> Bitmap
) : VehicleImageInteractor {

    override suspend fun loadVehicleImage(finOrVin: String): ByteArray =
        fetchImage(finOrVin) ?: placeholderProvider().convertWith(bitmapConverter)

    private suspend fun fetchImage(finOrVin: String): ByteArray? = suspendCoroutine { continuation ->
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            val request = VehicleImageRequest.Builder(finOrVin, ImageConfig.Builder(ImageBackground.CUTOUT).build())
                .addImage(
                    ImageKey.DynamicExterior(
                        ImagePerspective.PerspectiveExterior(Degrees.DEGREES_40),
                        VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080),
                        ImageManipulation.Crop(ImageCropOption.BEST_EFFORT)
                    )
                )
                .build()
            MBCarKit.vehicleImageService().fetchVehicleImages(token.accessToken, request)
                .onComplete { continuation.resume(it.firstOrNull()?.imageBytes) }
                .onFailure { continuation.resume(null) }
        }.onFailure { continuation.resume(null) }
    }
}
