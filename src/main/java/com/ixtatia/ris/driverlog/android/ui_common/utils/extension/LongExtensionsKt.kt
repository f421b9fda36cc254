package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

/**
 * Out-of-range values keep the low 32 bits, for example 4294967297L becomes 1.
 */
fun Long.toIntOrNull(): Int? {
    return try {
        this.toInt()
    } catch (ex: Exception) {
        null
    }
}
