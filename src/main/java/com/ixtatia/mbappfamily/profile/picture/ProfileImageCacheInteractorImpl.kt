package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import android.net.Uri
import com.ixtatia.mbuikit.utils.extensions.toByteArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Keeps the profile picture as a JPEG file in [cacheDir]; a newer picture replaces the one before.
 */
internal class ProfileImageCacheInteractorImpl(private val cacheDir: File) : ProfileImageCacheInteractor {

    override suspend fun cacheProfileImage(image: Bitmap): Uri? = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(cacheDir, FILE_NAME)
            file.writeBytes(image.toByteArray(JPEG_QUALITY))
            Uri.fromFile(file)
        }.getOrNull()
    }

    private companion object {
        const val FILE_NAME = "profile_picture.jpg"
        const val JPEG_QUALITY = 100
    }
}
