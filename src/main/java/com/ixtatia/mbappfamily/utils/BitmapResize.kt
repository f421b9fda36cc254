package com.ixtatia.mbappfamily.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.math.min

/**
 * Decodes the encoded image and scales it down, keeping its aspect ratio, so that it fits into
 * [maxWidth] x [maxHeight]; a smaller image keeps its size. Null when the bytes are no image.
 */
fun ByteArray.resizeBitmap(maxWidth: Int, maxHeight: Int): Bitmap? {
    val bitmap = BitmapFactory.decodeByteArray(this, 0, size) ?: return null
    val scale = min(1f, min(maxWidth / bitmap.width.toFloat(), maxHeight / bitmap.height.toFloat()))
    if (scale >= 1f) {
        return bitmap
    }
    val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
    val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
