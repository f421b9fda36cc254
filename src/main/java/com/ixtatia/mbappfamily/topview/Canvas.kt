/*
 * Draws the image stored under a vehicle part's file name at the canvas origin; a missing map or
 * entry, or undecodable bytes, draws nothing.
 */
package com.ixtatia.mbappfamily.topview

import android.graphics.BitmapFactory
import android.graphics.Canvas

fun Canvas.draw(rawImages: Map<String, ByteArray>?, vehiclePart: VehiclePart) {
    rawImages?.get(vehiclePart.fileName)?.let { byteArray ->
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)?.let { bitmap ->
            drawBitmap(bitmap, 0f, 0f, null)
            bitmap.recycle()
        }
    }
}
