/*
 * Uploads a bitmap as the user's profile picture. First it asks the token provider for a token.
 * Inside that callback it re-encodes the bitmap at full quality, resizes it with 512 px as both
 * limits, and sends it at quality 70 with the JPEG media type. On success the callback gets the
 * resized bitmap. Each failure path, whether the token, the resize or the request, ends in the
 * same network-error callback.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import com.ixtatia.mbappfamily.utils.resizeBitmap
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback
import com.ixtatia.mbuikit.utils.extensions.toByteArray

/**
 * Tracks whether an upload is in flight. It is set before the token request and cleared when the
 * token request fails, the image cannot be resized, or the upload call finishes.
 */
class ProfileImageUploadInteractorImpl(private val tokenProvider: TokenProvider) : ProfileImageUploadInteractor {
    private var _loading = false

    /**
     * Callers can check this to avoid starting a second upload while one is running.
     */
    override fun isLoading() = _loading

    override fun uploadProfileImage(profileImage: Bitmap, callback: ProfileImageUploadInteractor.Callback) {
        _loading = true

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {

                // Resizing works on the encoded bytes, so the bitmap is first encoded at quality
                // 100 to keep the resize input close to the original.
                val resizedBitmap = profileImage
                    .toByteArray(PICTURE_QUALITY_FULL)
                    .resizeBitmap(PICTURE_MAX_SIZE_PX, PICTURE_MAX_SIZE_PX)

                if (resizedBitmap != null) {
                    MBIngressKit.userService()
                        .updateProfilePicture(token, resizedBitmap.toByteArray(PICTURE_QUALITY), MEDIA_TYPE)
                        .onComplete { callback.onUploadSuccess(resizedBitmap) }
                        .onFailure { callback.onNetworkError() }
                        .onAlways { _, _, _ -> _loading = false }
                } else {
                    // A null resize result is reported as a network error, so callers cannot tell
                    // it apart from a failed request.
                    _loading = false
                    callback.onNetworkError()
                }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                _loading = false
                callback.onNetworkError()
            }
        })
    }

    companion object {
        private const val PICTURE_MAX_SIZE_PX = 512
        private const val PICTURE_QUALITY_FULL = 100
        private const val PICTURE_QUALITY = 70
        private const val MEDIA_TYPE = "image/jpeg"
    }
}
