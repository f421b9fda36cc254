/*
 * Encodes a bitmap as JPEG bytes in memory. jpegQuality is passed to compress, which expects a
 * value from 0 to 100.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.toByteArray(jpegQuality : Int): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream)
    return stream.toByteArray()
}
