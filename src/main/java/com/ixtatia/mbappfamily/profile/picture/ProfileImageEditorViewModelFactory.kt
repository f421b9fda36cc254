package com.ixtatia.mbappfamily.profile.picture

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import java.io.File

/**
 * Builds the picture editor's view model for the image at [uri]; the uploaded picture is kept in
 * [cacheDir].
 */
internal class ProfileImageEditorViewModelFactory(
    private val uri: Uri,
    private val cacheDir: File
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfilePictureEditorViewModel(
            uri,
            ProfileImageCacheInteractorImpl(cacheDir),
            ProfileImageUploadInteractorImpl(IngressKitTokenProvider())
        ) as T
}
