package com.ixtatia.mbappfamily.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 *  It provides functionality to convert a Bitmap into PNG-encoded bytes.
 */
class PngBitmapConverter : BitmapConverter {
    override fun convertBitmap(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so compress ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }
}
