/*
 * Stand-in for the pie chart data of MPAndroidChart (com.github.mikephil.charting, outside code
 * that no registry serves): entries with a value and a label, a data set with its colours, and the
 * chart data that holds one data set.
 */
package com.github.mikephil.charting.data

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

open class Entry(val y: Float)

class PieEntry(value: Float, val label: String?) : Entry(value) {
    val value: Float
        get() = y
}

class PieDataSet(entries: List<PieEntry>, val label: String) {

    val entries: List<PieEntry> = entries.toList()

    /** Gap between slices, in dp. */
    var sliceSpace: Float = 0f

    /** How far the highlighted slice moves outward, in dp. */
    var selectionShift: Float = 18f

    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
        private set

    /**
     * Takes the colours as colour resource ids and resolves them with [context].
     */
    fun setColors(colorResources: IntArray, context: Context) {
        colors = colorResources.map { ContextCompat.getColor(context, it) }
    }

    fun getColor(index: Int): Int = colors[index % colors.size]
}

class PieData(dataSet: PieDataSet? = null) {

    var dataSet: PieDataSet? = dataSet

    var drawValues: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}
