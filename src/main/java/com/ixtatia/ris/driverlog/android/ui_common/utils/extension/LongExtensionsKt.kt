package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

/**
 * Out-of-range values give null, for example 4294967297L.
 */
fun Long.toIntOrNull(): Int? {
    return try {
        this.toInt().takeIf { it.toLong() == this }
    } catch (ex: Exception) {
        null
    }
}
