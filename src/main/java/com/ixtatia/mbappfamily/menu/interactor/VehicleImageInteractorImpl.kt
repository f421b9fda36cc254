/*
 * Turns the callback-based image loader into a suspend call. When no image comes back, it returns
 * the encoded placeholder instead.
 */
package com.ixtatia.mbappfamily.menu.interactor

import android.graphics.Bitmap
import com.ixtatia.mbappfamily.utils.BitmapConverter
import com.ixtatia.mbappfamily.utils.convertWith
import com.ixtatia.mbappfamily.vehicleselection.VehicleImageLoader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches the vehicle's exterior image (the SDK's [VehicleImageLoader] perspective); when that
 * fails, the placeholder is encoded instead.
 */
class VehicleImageInteractorImpl(
    private val bitmapConverter: BitmapConverter,
    private val placeholderProvider: () -> Bitmap
) : VehicleImageInteractor {

    /**
     * The placeholder provider is only called when fetching gave null.
     */
    override suspend fun loadVehicleImage(finOrVin: String): ByteArray =
        fetchImage(finOrVin) ?: placeholderProvider().convertWith(bitmapConverter)

    /**
     * Resumes with the first image's bytes, with null when the loaded list is empty, or with null
     * on failure.
     */
    private suspend fun fetchImage(finOrVin: String): ByteArray? = suspendCoroutine { continuation ->
        VehicleImageLoader(finOrVin).loadPerspective()
            .onComplete { continuation.resume(it.firstOrNull()?.imageBytes) }
            .onFailure { continuation.resume(null) }
    }
}
