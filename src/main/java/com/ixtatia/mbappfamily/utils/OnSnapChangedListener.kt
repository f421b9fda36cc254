package com.ixtatia.mbappfamily.utils

/**
 * Not declared as a fun interface, so Kotlin lambdas need an object expression.
 */
interface OnSnapChangedListener {
    // Notifies listeners that the current snap position has changed.
    fun onSnapPositionChanged(newPosition: Int)
}
