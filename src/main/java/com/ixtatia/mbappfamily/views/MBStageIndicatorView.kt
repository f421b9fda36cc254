/*
 * Draws the stages as equal bars across the view's width, separated by gaps as wide as the view is
 * high. Bars with an index below selectedStage use the done colour and the others the open colour.
 * Setting either count redraws the view.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R

/**
 * A row of [stages] bars; those up to [selectedStage] (from 1) are filled.
 */
class MBStageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var stages: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selectedStage: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.stage_indicator_done) }
    private val openPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.stage_indicator_open) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero or negative stages draw nothing, which also keeps the width calculation from
        // dividing by zero.
        if (stages <= 0) return
        val gap = height.toFloat()
        // For example, width 100, height 4 and 3 stages give two gaps of 4 and bars of 92 / 3 ≈
        // 30.67 each.
        val width = (width - gap * (stages - 1)) / stages
        for (stage in 0 until stages) {
            val left = stage * (width + gap)
            // selectedStage 2 fills the bars of index 0 and 1, while 0 fills none.
            canvas.drawRect(left, 0f, left + width, height.toFloat(), if (stage < selectedStage) donePaint else openPaint)
        }
    }
}
