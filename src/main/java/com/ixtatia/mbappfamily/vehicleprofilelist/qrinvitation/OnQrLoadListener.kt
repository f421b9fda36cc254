/*
 * Reports the Glide load of the QR image back to the view model. Success clears the loading state.
 * Failure logs the exception, clears loading and raises the view model's error event.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtatia.mbloggerkit.MBLoggerKit

class OnQrLoadListener(private val handler: OnQrCreatedHandler) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        handler.activity.viewModel.qrDisplayFinished()
        // Returning false lets Glide go on and set the drawable on the image view itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        MBLoggerKit.e("Failed to load QR resource.", throwable = e)
        handler.activity.viewModel.qrDisplayFailed()
        return false
    }
}
