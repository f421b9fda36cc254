/*
 * Maps a boolean to VISIBLE or GONE, so hidden views take no space.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = when (visible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
