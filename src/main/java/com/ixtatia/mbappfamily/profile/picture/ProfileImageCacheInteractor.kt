package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import android.net.Uri

interface ProfileImageCacheInteractor {
    /** Stores the image and answers where it lies, or null when it could not be stored. */
    suspend fun cacheProfileImage(image: Bitmap): Uri?
}
