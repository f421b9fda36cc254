/*
 * Returns true for null or an exact zero of any boxed primitive type. Any other Number subclass
 * throws IllegalStateException.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

fun Number?.isNullOrZero() = when (this) {
    null -> true
    is Int -> this == 0
    is Short -> this == 0.toShort()
    is Long -> this == 0L
    is Byte -> this == 0.toByte()
    is Float -> this == 0f
    is Double -> this == 0.0
    else -> throw IllegalStateException("$this is not a number")
}
