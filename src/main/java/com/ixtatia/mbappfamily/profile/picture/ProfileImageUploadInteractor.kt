/*
 * Uploads a profile picture and answers through Callback with the uploaded image or a network
 * error.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap

interface ProfileImageUploadInteractor {

    fun isLoading(): Boolean

    fun uploadProfileImage(profileImage: Bitmap, callback: Callback)

    interface Callback {
        fun onUploadSuccess(image: Bitmap)
        fun onNetworkError()
    }
}
