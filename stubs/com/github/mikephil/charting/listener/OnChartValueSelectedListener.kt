/*
 * Stand-in for the selection listener of MPAndroidChart (com.github.mikephil.charting, outside code
 * that no registry serves).
 */
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)
    fun onNothingSelected()
}
