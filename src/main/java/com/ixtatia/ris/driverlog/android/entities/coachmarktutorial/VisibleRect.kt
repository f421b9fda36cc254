package com.ixtatia.ris.driverlog.android.entities.coachmarktutorial

/**
 * The screen area a coachmark step leaves visible, in pixels; all zero means not yet measured.
 */
data class VisibleRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {

    constructor(left: Int, top: Int, right: Int, bottom: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}
