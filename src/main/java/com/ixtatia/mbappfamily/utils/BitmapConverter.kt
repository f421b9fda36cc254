package com.ixtatia.mbappfamily.utils

import android.graphics.Bitmap

/**
 * Encodes a bitmap as bytes.
 */
interface BitmapConverter {
    fun convertBitmap(bitmap: Bitmap): ByteArray
}
