/*
 * Draws a horizontally centred row of small filled rounded bars, one per indicator, and highlights
 * the bar whose position equals the active index. Callers set the count and the active index, and
 * each setter triggers a redraw. onDraw reads both values and asks the drawer helper for the
 * active or inactive Paint for each bar. The dp sizes and both Paints are created once, when the
 * view is constructed.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.utils.extensions.dpToPx
import com.ixtatia.mbuikit.utils.extensions.findColor

/**
 * Custom view for displaying indicators for garage items.
 */
class GarageItemIndicatorView : View {

    /**
     * Sizes are converted from dp once at construction and reused on every measure and draw.
     */
    private val indicatorWidth = dpToPx(INDICATOR_WIDTH_DP)
    private val indicatorHeight = dpToPx(INDICATOR_HEIGHT_DP)
    private val cornerRadius = dpToPx(CORNER_RADIUS_DP)
    private val indicatorPadding = dpToPx(PADDING_DP)

    private var indicators = 0
    /**
     * Compared for equality with each loop index, so a value outside 0 until indicators leaves
     * every bar in the inactive colour.
     */
    private var activeIndicator = 0

    /**
     * Each drawer builds its Paint once, so onDraw allocates no Paint objects.
     */
    private val activeDrawer = ActiveDrawer(context)
    private val inactiveDrawer = InactiveDrawer(context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is one bar height plus one padding, and the width is the spec size whatever the
        // measure mode.
        val height = indicatorHeight + indicatorPadding
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each bar takes its own width plus one padding, so 3 bars take 3 * (16 + 8) = 72dp.
        val totalIndicatorWidth = indicators * (indicatorWidth + indicatorPadding)

        // Starts half the total width left of centre, so with 72dp the first bar starts 36dp left
        // of the midpoint.
        var leftStart = (width / 2f) - (totalIndicatorWidth / 2f)
        val top = indicatorHeight
        (0 until indicators).forEach { index ->
            val right = leftStart + indicatorWidth
            val bottom = 0f
            val paint = this.drawer(this.isActiveIndicator(index)).paint

            canvas.drawRoundRect(
                leftStart,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                paint
            )

            // Moves the next bar one padding to the right of the current bar's right edge.
            leftStart = right + indicatorPadding
        }
    }

    /**
     * Sets the number of indicators.
     */
    fun setIndicators(indicators: Int) {
        this.indicators = indicators
        // Schedules a redraw so onDraw picks up the new count.
        invalidate()
    }

    /**
     * Sets the active indicator.
     */
    fun setActiveIndicator(index: Int) {
        this.activeIndicator = index
        invalidate()
    }

    /**
     * Returns the used drawer for current indicator.
     */
    private fun drawer(active: Boolean) = if (active) activeDrawer else inactiveDrawer

    /**
     * Returns a boolean indicating if the desired position is the active one.
     */
    private fun isActiveIndicator(index: Int) = index == activeIndicator

    /**
     * Each subclass supplies one fixed fill Paint in its own colour.
     */
    private abstract class IndicatorDrawer {

        abstract val paint: Paint

        /**
         * Returns the [Paint] for the desired color.
         */
        protected fun getPaint(color: Int): Paint {
            // Uses a solid fill with anti-aliasing so the rounded corners render smoothly.
            return Paint().apply {
                style = Paint.Style.FILL
                this.color = color
                isAntiAlias = true
            }
        }
    }

    private class ActiveDrawer(context: Context) : IndicatorDrawer() {
        override val paint: Paint = getPaint(context.findColor(R.color.mb_accent_primary))
    }

    private class InactiveDrawer(context: Context) : IndicatorDrawer() {
        override val paint: Paint = getPaint(context.findColor(R.color.mb_grey3))
    }

    private companion object {
        private const val INDICATOR_WIDTH_DP = 16
        private const val INDICATOR_HEIGHT_DP = 4
        private const val CORNER_RADIUS_DP = 2
        private const val PADDING_DP = 8
    }
}
