/*
 * Drives a profile-picture editing screen. User gestures are forwarded as one-shot events, but
 * only while the upload interactor does not report loading. A confirmed cropped bitmap is uploaded
 * and then cached locally. The outcome is a success event carrying the cached Uri, or an upload or
 * cache failure event. progressVisible turns true when the upload starts and back to false after
 * either a network error or the end of the cache attempt.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import kotlinx.coroutines.launch

class ProfilePictureEditorViewModel(
        uri: Uri?,
        private val cacheInteractor: ProfileImageCacheInteractor,
        private val uploadInteractor: ProfileImageUploadInteractor
) : ViewModel() {

    val imageUri = MutableLiveData(uri)
    val rotateEvent = MutableLiveEvent<Unit>()
    val cancelEvent = MutableLiveEvent<Unit>()
    val imageCropConfirmedEvent = MutableLiveEvent<Unit>()
    val successEvent = MutableLiveEvent<Uri>()
    val progressVisible = MutableLiveData(false)
    val uploadFailedEvent = MutableLiveEvent<Unit>()
    val cachedFailedEvent = MutableLiveEvent<Unit>()

    /**
     * Starts the upload chain. On success, the bitmap handed to onUploadSuccess is what gets
     * cached; that bitmap need not be croppedImage itself.
     */
    fun uploadProfileImage(croppedImage: Bitmap) {
        onLoadingStarted()
        uploadInteractor.uploadProfileImage(croppedImage, object : ProfileImageUploadInteractor.Callback {
            override fun onUploadSuccess(image: Bitmap) {
                cacheProfileImage(image)
            }

            override fun onNetworkError() {
                onUploadFailed()
            }
        })
    }

    /**
     * Runs in viewModelScope, so the cache step is cancelled if the ViewModel is cleared. Progress
     * is switched off only after the success or failure event has been sent.
     */
    private fun cacheProfileImage(image: Bitmap) {
        viewModelScope.launch {
            val uri = cacheInteractor.cacheProfileImage(image)

            if (uri != null) {
                onCacheSuccess(uri)
            } else {
                onCachedFailed()
            }

            onLoadingFinished()
        }
    }

    /**
     * This handler, onCancel and onImageCropConfirmed all ask uploadInteractor.isLoading(), not
     * progressVisible, so gestures are ignored whenever the interactor reports loading.
     */
    fun onRotate() {
        if (!uploadInteractor.isLoading()) {
            rotateEvent.sendEvent(Unit)
        }
    }

    fun onCancel() {
        if (!uploadInteractor.isLoading()) {
            cancelEvent.sendEvent(Unit)
        }
    }

    fun onImageCropConfirmed() {
        if (!uploadInteractor.isLoading()) {
            imageCropConfirmedEvent.sendEvent(Unit)
        }
    }

    private fun onUploadFailed() {
        onLoadingFinished()
        uploadFailedEvent.sendEvent(Unit)
    }

    private fun onCacheSuccess(uri: Uri) {
        successEvent.sendEvent(uri)
    }

    private fun onCachedFailed() {
        cachedFailedEvent.sendEvent(Unit)
    }

    /**
     * postValue lets these be called from any thread, but the value reaches observers later on the
     * main thread, not immediately.
     */
    private fun onLoadingStarted() {
        progressVisible.postValue(true)
    }

    private fun onLoadingFinished() {
        progressVisible.postValue(false)
    }
}
