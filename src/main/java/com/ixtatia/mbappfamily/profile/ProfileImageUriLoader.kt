/*
 * Points a Glide bitmap request at a fixed image Uri and returns the builder so further options
 * can chain.
 */
package com.ixtatia.mbappfamily.profile

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.RequestBuilder

internal class ProfileImageUriLoader(private val imageUri: Uri) : (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap> {

    override fun invoke(requestBuilder: RequestBuilder<Bitmap>): RequestBuilder<Bitmap> = requestBuilder.load(imageUri)
}
