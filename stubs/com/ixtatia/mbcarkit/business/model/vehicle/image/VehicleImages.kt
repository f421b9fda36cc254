/*
 * Stand-in for the vehicle image request models of the MBCarKit car backend (outside code, no source
 * here): a request names a vehicle, a configuration and the images it asks for, and the answer holds
 * the image bytes.
 */
package com.ixtatia.mbcarkit.business.model.vehicle.image

enum class Degrees(val value: Int) {
    DEGREES_0(0),
    DEGREES_40(40)
}

sealed class ImagePerspective {
    data class PerspectiveExterior(val degrees: Degrees) : ImagePerspective()
}

enum class VehicleImagePngSize(val width: Int, val height: Int) {
    SIZE_1920x1080(1920, 1080)
}

sealed class VehicleImageType {
    data class Png(val size: VehicleImagePngSize) : VehicleImageType()
}

enum class ImageCropOption {
    BEST_EFFORT
}

sealed class ImageManipulation {
    data class Crop(val option: ImageCropOption) : ImageManipulation()
}

sealed class ImageKey {
    data class DynamicExterior(
        val perspective: ImagePerspective,
        val type: VehicleImageType,
        val manipulation: ImageManipulation
    ) : ImageKey()
}

enum class ImageBackground {
    CUTOUT
}

data class ImageConfig(val background: ImageBackground, val fallbackImage: Boolean) {

    class Builder(private val background: ImageBackground) {
        private var fallbackImage = false

        fun allowFallbackImage(): Builder = apply { fallbackImage = true }

        fun build() = ImageConfig(background, fallbackImage)
    }
}

data class VehicleImageRequest(val finOrVin: String, val config: ImageConfig, val images: List<ImageKey>) {

    class Builder(private val finOrVin: String, private val config: ImageConfig) {
        private val images = mutableListOf<ImageKey>()

        fun addImage(key: ImageKey): Builder = apply { images.add(key) }

        fun build() = VehicleImageRequest(finOrVin, config, images.toList())
    }
}

/**
 * One image that the vehicle image service answers with.
 */
class VehicleImage(val key: ImageKey, val imageBytes: ByteArray?)
