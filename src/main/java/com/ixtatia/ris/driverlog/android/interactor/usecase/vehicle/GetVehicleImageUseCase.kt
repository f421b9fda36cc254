/*
 * Decides which image the logbook shows for a vehicle, based on how the vehicle is connected.
 * Unconnected vehicles get no image, and adapter vehicles get a placeholder or nothing depending
 * on user type; both results are wrapped as success here. Only connected vehicles reach the
 * repository, with a request built from the vehicle identifier, the shared exterior image key and
 * a cutout configuration, so a failure can only come from that path.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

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
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookVehicleImageRequest
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetVehicleImageUseCase(
    private val vehicleRepository: VehicleRepository
) : BaseUseCase<LogbookVehicleImageRequest, LogbookVehicleImage>() {
    // Exterior image at 40 degrees, PNG 1920x1080, cropped on a best-effort basis
    private val exteriorImage = ImageKey.DynamicExterior(
        ImagePerspective.PerspectiveExterior(Degrees.DEGREES_40),
        VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080),
        ImageManipulation.Crop(ImageCropOption.BEST_EFFORT)
    )

    /**
     * The NONE and ADAPTER branches cannot fail, while the CONNECT branch passes on whatever
     * result, success or failure, the repository returns.
     */
    override suspend fun execute(parameters: LogbookVehicleImageRequest): AppResult<LogbookVehicleImage> =
        when (parameters.vehicleConnectivityType) {
            VehicleConnectivityType.NONE ->
                LogbookVehicleImage.None.toSuccessResult()

            VehicleConnectivityType.ADAPTER ->
                getVehicleImageForAdapterCar(parameters).toSuccessResult()

            VehicleConnectivityType.CONNECT -> {
                getVehicleImageForConnectCar(parameters)
            }
        }

    /**
     * Only a SUB user gets the placeholder; every other user type maps to None.
     */
    private fun getVehicleImageForAdapterCar(vehicleImageRequest: LogbookVehicleImageRequest): LogbookVehicleImage = when (vehicleImageRequest.userType) {
        UserType.SUB ->
            LogbookVehicleImage.PlaceHolder
        else ->
            LogbookVehicleImage.None
    }

    /**
     * Each invocation makes one repository call with a freshly built request; nothing is cached
     * between calls.
     */
    internal suspend fun getVehicleImageForConnectCar(vehicleImageRequest: LogbookVehicleImageRequest): AppResult<LogbookVehicleImage> =
                vehicleRepository.getVehicleImage(getImageRequest(vehicleImageRequest.finOrVin))

    private fun getImageRequest(finOrVin: String): VehicleImageRequest {
        // The configuration asks for a cutout background and turns on the builder's fallback-image
        // option; it is rebuilt on every call rather than stored.
        val imageConfig = ImageConfig.Builder(ImageBackground.CUTOUT)
            .apply { allowFallbackImage() }
            .build()
        // Exactly one image key, the shared exterior one, is added, so the request asks for that
        // single rendering of the given identifier.
        return VehicleImageRequest.Builder(finOrVin, imageConfig)
            .apply { addImage(exteriorImage) }
            .build()
    }
}
