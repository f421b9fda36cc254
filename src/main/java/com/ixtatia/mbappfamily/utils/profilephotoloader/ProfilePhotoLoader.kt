/*
 * Fetches one profile photo as a bitmap and hands the result to a Callback. A missing address
 * fails at once, without any request; otherwise Glide reports success or failure through a custom
 * target.
 */
package com.ixtatia.mbappfamily.utils.profilephotoloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the profile photo at [photoUrl] with Glide; no address is a failed load.
 */
class ProfilePhotoLoader(private val context: Context, private val photoUrl: String?) {

    fun loadProfilePhoto(callback: Callback) {
        // Blank counts as missing too, so "" or "  " ends in onPhotoLoadingError just as null
        // does.
        if (photoUrl.isNullOrBlank()) {
            callback.onPhotoLoadingError()
            return
        }
        // The application context keeps the load from following an activity's or fragment's
        // lifecycle.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(photoUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onPhotoLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onPhotoLoadingError()
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    interface Callback {
        fun onPhotoLoaded(bitmap: Bitmap)

        fun onPhotoLoadingError()
    }
}
