/*
 * Acts as a (String) -> Unit callback that loads the FIN image URL into the fragment's imagePaper
 * view with a cross-fade. On success it clears the ViewModel's progressVisible, which
 * loadFinImageUrl leaves true, and on failure it hands control to the fragment's
 * onFinImageUrlLoadingFailed.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the FIN image into the fragment's image view with Glide.
 *
 * Sets [AssignVehicleVinInfoViewModel.progressVisible] to false once the image is ready
 * and reports a failed load to the fragment.
 */
internal class FinImageLoader(private val fragment: AssignVehicleVinInfoFragment) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        Glide.with(fragment).load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        fragment.viewModel.progressVisible.postValue(false)
                        // Returning false lets Glide go on to set the drawable on the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        fragment.onFinImageUrlLoadingFailed()
                        // Returning false lets Glide still notify the target of the failure as
                        // usual.
                        return false
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(fragment.binding.imagePaper)
    }
}
