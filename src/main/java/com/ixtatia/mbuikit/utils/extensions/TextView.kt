package com.ixtatia.mbuikit.utils.extensions

import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Sets the distance between baselines to the given dimension; below API 28 by line spacing. */
fun TextView.setLineHeightFromRes(@DimenRes resId: Int) {
    val lineHeight = resources.getDimensionPixelSize(resId)
    val fontHeight = paint.getFontMetricsInt(null)
    if (lineHeight != fontHeight) {
        setLineSpacing((lineHeight - fontHeight).toFloat(), 1f)
    }
}

/** Uses the font resource; keeps the current typeface when it cannot be loaded. */
fun TextView.setTypefaceFromRes(@FontRes resId: Int) {
    try {
        ResourcesCompat.getFont(context, resId)?.let { typeface = it }
    } catch (e: RuntimeException) {
        // a missing or empty font family keeps the current typeface
    }
}
