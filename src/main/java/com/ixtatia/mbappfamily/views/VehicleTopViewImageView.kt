/*
 * Renders a vehicle top view from raw image bytes. The CAR bytes give the size of a blank bitmap.
 * The selected components are drawn onto that bitmap from a posted task, and a blurred grey shadow
 * is composed underneath. The result replaces the ImageView's bitmap. The byte map is cached in a
 * field so that later display calls can pass null and reuse it. The previous bitmap is recycled
 * before each replacement and again on detach.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.topview.VehicleComponent
import com.ixtatia.mbappfamily.topview.VehicleConfig
import com.ixtatia.mbappfamily.topview.VehiclePart
import com.ixtatia.mbappfamily.topview.draw
import com.ixtatia.mbappfamily.utils.RenderScriptUtils
import com.ixtatia.mbloggerkit.MBLoggerKit
import kotlinx.android.synthetic.main.vehicle_top_view_image_view.view.*

@Suppress("unused")
class VehicleTopViewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Holds the last non-null map passed to display. While it is null, display draws nothing.
    private var rawImageByteArray: Map<String, ByteArray>? = null

    init {
        inflate(context, R.layout.vehicle_top_view_image_view, this)
    }

    fun display(config: VehicleConfig, rawByteArrays: Map<String, ByteArray>? = null, vehicleComponents: Set<VehicleComponent>) {
        // A null argument keeps the previously cached map instead of clearing it.
        rawByteArrays?.let {
            rawImageByteArray = it
        }

        rawImageByteArray?.let { rawByteArray ->
            rawByteArray[VehiclePart.CAR.fileName]?.let {
                // Only the dimensions of the CAR image are read here. Its pixels are painted later
                // by applyVehiclePartsToBitmap through canvas.draw.
                generateBaseBitmap(it)?.let { bitmap ->
                    post {
                        // The drawing and the image swap run as a task posted to this view's
                        // message queue.
                        applyVehiclePartsToBitmap(Canvas(bitmap), config, vehicleComponents)
                        context?.let { ctx ->
                            (iv_car.drawable as? BitmapDrawable)?.bitmap?.recycle()
                            iv_car.setImageBitmap(applyBlurryShadow(ctx, bitmap, config.orientation == VehicleConfig.Orientation.HORIZONTAL))
                            // Horizontal configs rotate the whole view by 90 degrees rather than
                            // the bitmap.
                            rotation = if (config.orientation == VehicleConfig.Orientation.HORIZONTAL) 90f else 0f
                        }
                    }
                } ?: MBLoggerKit.e("TopViewImage couldn't be rendered. Vehicle base image is not available.")
            } ?: MBLoggerKit.e("TopViewImage couldn't be rendered. Vehicle base image is not available.")
        }
    }

    override fun onDetachedFromWindow() {
        (iv_car.drawable as? BitmapDrawable)?.bitmap?.recycle()
        iv_car.setImageBitmap(null)
        super.onDetachedFromWindow()
    }

    private fun generateBaseBitmap(byteArray: ByteArray): Bitmap? {

        val options = BitmapFactory.Options()
        // Reads only the bounds and allocates no pixel memory. When the bytes cannot be decoded,
        // outWidth and outHeight stay -1, so null is returned.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)

        return if (options.outWidth != -1 && options.outHeight != -1) {
            Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888)
        } else {
            null
        }
    }

    internal fun applyVehiclePartsToBitmap(canvas: Canvas, config: VehicleConfig, vehicleComponents: Set<VehicleComponent>) {
        canvas.draw(rawImageByteArray, VehiclePart.CAR)
        // The CAR base is drawn first. Components then follow the order of VehicleComponent.all,
        // not the order of the set, so later parts paint over earlier ones.
        VehicleComponent
            .all
            .filter { vehicleComponents.contains(it) }
            .forEach {
                when (it) {
                    is VehicleComponent.Windows -> {
                        // Windows use a door-aware draw when Doors is also selected.
                        if (vehicleComponents.contains(VehicleComponent.Doors)) {
                            it.drawWithDoors(rawImageByteArray, canvas, config)
                        } else {
                            it.draw(rawImageByteArray, canvas, config)
                        }
                    }
                    else -> it.draw(rawImageByteArray, canvas, config)
                }
            }
    }

    internal fun applyBlurryShadow(ctx: Context, src: Bitmap, rotated: Boolean): Bitmap {
        // For example, a density of 2.0 gives a 12 px shadow width. The output bitmap then grows
        // by 12 px in each dimension, so a 400x800 source becomes 412x812.
        val shadowWidth = ctx.resources.displayMetrics.density * 6 // shadow width in density independent pixels

        val colorMask = Paint().apply {
            colorFilter = PorterDuffColorFilter(
                Color.GRAY,
                PorterDuff.Mode.SRC_IN
            )
        } // Setting the color to be used for the shadow

        // If RenderScript cannot be created, src is returned unchanged with no shadow.
        return RenderScriptUtils.createInstanceSafely(ctx)?.let {
            // A new bitmap will be created for both the original picture and the blurred shadow.
            // In this bitmap we have to position the elements properly so they are not touching each other.
            val outputBitmap = Bitmap.createBitmap(
                src.width + shadowWidth.toInt(),
                src.height + shadowWidth.toInt(),
                Bitmap.Config.ARGB_8888
            )

            // First draw the shadow
            Canvas(outputBitmap).drawBitmap(
                src,
                shadowWidth,
                (if (rotated) -shadowWidth else shadowWidth),
                colorMask
            ) // The offset is added so the shadow is playing underneath the art piece

            // Now apply the blur to the shadow (it is still grey color)
            val input = Allocation.createFromBitmap(it, outputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // The output allocation has the same type as the input. The radius of 25 is the
            // largest that ScriptIntrinsicBlur accepts.
            val output = Allocation.createTyped(it, input.type)
            ScriptIntrinsicBlur.create(it, Element.U8_4(it)).let { intrinsic ->
                intrinsic.setRadius(25f)
                intrinsic.setInput(input)
                intrinsic.forEach(output)
            }
            // The blurred grey copy overwrites the whole output bitmap. The unblurred src is then
            // drawn at the origin, so the shadow only shows where the offset exposes it.
            output.copyTo(outputBitmap)

            // On top of the blurry shadow draw the original car picture
            Canvas(outputBitmap).drawBitmap(src, 0f, 0f, Paint())

            // No longer needed
            src.recycle()
            // src has been recycled above, so callers must use only this returned bitmap.
            return outputBitmap
        } ?: src
    }
}
