/*
 * Stand-in for the highlight of MPAndroidChart (com.github.mikephil.charting, outside code that no
 * registry serves): for a pie chart, x is the index of the slice.
 */
package com.github.mikephil.charting.highlight

data class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
