/*
 * Stand-in for CropImageView of Android-Image-Cropper (com.theartofdev.edmodo.cropper, outside code
 * that no registry serves): a plain image view that loads an image from a Uri, rotates it, and
 * crops the centred window of the set aspect ratio (no crop window to drag).
 */
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class CropImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }

    enum class CropShape { RECTANGLE, OVAL }

    private var bitmap: Bitmap? = null
    private var guidelines = Guidelines.ON_TOUCH
    private var cropShape = CropShape.RECTANGLE
    private var aspectX = 1
    private var aspectY = 1
    private var minWidth = 0
    private var minHeight = 0

    fun setGuidelines(guidelines: Guidelines) {
        this.guidelines = guidelines
    }

    fun setCropShape(cropShape: CropShape) {
        this.cropShape = cropShape
    }

    /** Loads the image; an unreadable Uri leaves the view empty. */
    fun setImageUriAsync(uri: Uri?) {
        val loaded = uri?.let {
            runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        setBitmap(loaded)
    }

    fun setMinCropResultSize(minCropResultWidth: Int, minCropResultHeight: Int) {
        minWidth = minCropResultWidth
        minHeight = minCropResultHeight
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        require(aspectRatioX > 0 && aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
        aspectX = aspectRatioX
        aspectY = aspectRatioY
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        setBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
    }

    /** The largest centred window of the aspect ratio, or null without an image or below the minimum size. */
    val croppedImage: Bitmap?
        get() {
            val source = bitmap ?: return null
            val scale = min(source.width / aspectX.toFloat(), source.height / aspectY.toFloat())
            val width = (aspectX * scale).toInt()
            val height = (aspectY * scale).toInt()
            if (width <= 0 || height <= 0 || width < minWidth || height < minHeight) {
                return null
            }
            return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        }

    private fun setBitmap(value: Bitmap?) {
        bitmap = value
        setImageBitmap(value)
    }
}
