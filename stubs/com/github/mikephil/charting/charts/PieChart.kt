/*
 * Stand-in for the pie chart view of MPAndroidChart (com.github.mikephil.charting, outside code
 * that no registry serves): a plain view that keeps the data it is given, draws the slices
 * clockwise from the top, moves the highlighted slice outward, and reports taps on slices to the
 * value-selected listener.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var listener: OnChartValueSelectedListener? = null

    var data: PieData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }

    val description = Description()
    val legend = Legend()

    /**
     * Only stored: touches never turn this stub's pie, whereas the library's chart rotates on a
     * drag while this is true.
     */
    var isRotationEnabled: Boolean = true

    var highlighted: Highlight? = null
        private set

    var isDrawEntryLabelsEnabled: Boolean = true
        private set
    var isDrawCenterTextEnabled: Boolean = true
        private set
    var isHighlightPerTapEnabled: Boolean = true
        private set
    var centerTextSize: Float = 0f
        private set
    var transparentCircleRadius: Float = 55f
        private set

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        this.listener = listener
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        isDrawEntryLabelsEnabled = enabled
    }

    fun setDrawCenterText(enabled: Boolean) {
        isDrawCenterTextEnabled = enabled
    }

    fun setCenterTextSizePixels(sizePixels: Float) {
        centerTextSize = sizePixels
    }

    fun setTransparentCircleRadius(percent: Float) {
        transparentCircleRadius = percent
    }

    fun setHighlightPerTapEnabled(enabled: Boolean) {
        isHighlightPerTapEnabled = enabled
    }

    /**
     * Highlights the slice at [highlight]'s x (null, or an index without a slice, clears it). With
     * [callListener] the listener is told: the slice's entry, or nothing selected.
     */
    fun highlightValue(highlight: Highlight?, callListener: Boolean) {
        val entries = data?.dataSet?.entries.orEmpty()
        val index = highlight?.x?.toInt()
        val entry = index?.let { entries.getOrNull(it) }
        highlighted = if (entry != null) highlight else null
        invalidate()
        if (callListener) {
            if (entry != null) listener?.onValueSelected(entry, highlight) else listener?.onNothingSelected()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isHighlightPerTapEnabled || event.action != MotionEvent.ACTION_UP) return true
        val index = sliceAt(event.x, event.y)
        highlightValue(index?.let { Highlight(it.toFloat(), 0f, 0) }, true)
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSet = data?.dataSet ?: return
        val total = dataSet.entries.sumOf { it.y.toDouble() }.toFloat()
        if (total <= 0f) return
        val shift = dataSet.selectionShift * resources.displayMetrics.density
        val radius = min(width, height) / 2f - shift
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        var start = START_ANGLE
        dataSet.entries.forEachIndexed { index, entry ->
            val sweep = entry.y / total * FULL_CIRCLE
            val offset = if (highlighted?.x?.toInt() == index) shift else 0f
            val middle = Math.toRadians((start + sweep / 2).toDouble())
            val dx = (cos(middle) * offset).toFloat()
            val dy = (sin(middle) * offset).toFloat()
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy)
            paint.style = Paint.Style.FILL
            paint.color = dataSet.getColor(index)
            // The gap between slices is taken off the sweep in degrees here, while the library
            // reads sliceSpace in dp.
            canvas.drawArc(oval, start, sweep - dataSet.sliceSpace.coerceAtMost(sweep), true, paint)
            start += sweep
        }
        // This stub draws an opaque white disc at the transparent-circle radius in place of the
        // library's white hole and half-transparent ring. It never draws entry labels, centre
        // text, the legend or the description.
        if (transparentCircleRadius > 0f) {
            paint.color = Color.WHITE
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / FULL_PERCENT, paint)
        }
    }

    /**
     * The index of the slice under the point, or null outside the pie.
     */
    private fun sliceAt(x: Float, y: Float): Int? {
        val dataSet = data?.dataSet ?: return null
        val total = dataSet.entries.sumOf { it.y.toDouble() }.toFloat()
        val cx = width / 2f
        val cy = height / 2f
        if (total <= 0f || hypot(x - cx, y - cy) > min(width, height) / 2f) return null
        val angle = ((Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat() - START_ANGLE) + 2 * FULL_CIRCLE) % FULL_CIRCLE
        var end = 0f
        dataSet.entries.forEachIndexed { index, entry ->
            end += entry.y / total * FULL_CIRCLE
            if (angle < end) return index
        }
        return dataSet.entries.lastIndex.takeIf { it >= 0 }
    }

    private companion object {
        const val START_ANGLE = 270f
        const val FULL_CIRCLE = 360f
        const val FULL_PERCENT = 100f
    }
}
