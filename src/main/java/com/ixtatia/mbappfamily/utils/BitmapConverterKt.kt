/*
 * Extension that hands a bitmap to the given converter and returns its bytes.
 */
@file:JvmName("BitmapConverterKt")

package com.ixtatia.mbappfamily.utils

import android.graphics.Bitmap

fun Bitmap.convertWith(converter: BitmapConverter): ByteArray {
    return converter.convertBitmap(this)
}
