/*
 * Covers the image view with a tutorial overlay colour and cuts a transparent hole where a target
 * rectangle lies. setHole stores the rectangle and corner style, then schedules a redraw. onDraw
 * first fills the whole canvas with the overlay colour and then clears the rectangle, with corners
 * chosen by the style. resetHole sets a zero-size hole, so the overlay covers everything.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.R

// drawing the dynamic cutout in the overlay image view
class HoleInOverlayImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    /**
     * Null until setHole is called, and until then onDraw draws only the image.
     */
    private var circleRect: RectF? = null
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val porterDuffXfermodeDraw: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)
    private val porterDuffXfermodeClear: PorterDuffXfermode =
        PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private var cornerStyle: CornerStyle? = null
    private val cornerRadius: Float = resources.getDimension(R.dimen.corner_size_medium)

    fun setHole(visibleRect: VisibleRect, cornerStyle: CornerStyle?) {
        this.cornerStyle = cornerStyle
        // Top and bottom are shifted up by the status bar height. For example, a top of 300 with a
        // 72 px bar becomes 228.
        val offset = getStatusBarHeight()
        circleRect = RectF(
            visibleRect.left,
            visibleRect.top - offset,
            visibleRect.right,
            visibleRect.bottom - offset
        )
        // postInvalidate may be called from any thread; the redraw happens on the UI thread.
        postInvalidate()
    }

    fun resetHole() {
        setHole(VisibleRect(0f, 0f, 0f, 0f), CornerStyle.ROUND)
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the system status bar dimension and falls back to 0 when it is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        circleRect?.run {
            paint.isAntiAlias = true

            paint.xfermode = porterDuffXfermodeDraw
            paint.color = ContextCompat.getColor(context, R.color.tutorial_overlay)
            paint.style = Paint.Style.FILL
            // The ADD mode lays the overlay colour over the whole image.
            canvas.drawPaint(paint)

            // CLEAR wipes the pixels inside the rectangle so they become transparent.
            paint.xfermode = porterDuffXfermodeClear
            val cornerRadiusGiven = when (cornerStyle) {
                CornerStyle.ROUND -> cornerRadius
                // Half the rectangle's height. A 100 px tall square gets a radius of 50 and
                // becomes a circle.
                CornerStyle.CIRCLE -> (this.bottom - this.top) / 2
                else -> 0f
            }

            // A null or unlisted style uses radius 0, which gives square corners.
            canvas.drawRoundRect(this, cornerRadiusGiven, cornerRadiusGiven, paint)
        }
    }
}
