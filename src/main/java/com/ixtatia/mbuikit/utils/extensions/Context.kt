package com.ixtatia.mbuikit.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, msg, length).show()

/**
 * The !! throws NullPointerException when the drawable cannot be loaded.
 */
fun Context.findDrawable(resId: Int) = ContextCompat.getDrawable(this, resId)!!

/**
 * T is not reified, so this cast is unchecked; a wrong T fails where the caller uses the result.
 */
inline fun <T: Drawable> Context.castDrawable(resId: Int) = findDrawable(resId) as T

fun Context.findColor(resId: Int) = ContextCompat.getColor(this, resId)

/**
 * Will return a [ContextWrapper] with the style as a theme with its [Context.obtainStyledAttributes].
 */
fun Context.wrapWithTheme(@StyleRes styleResId: Int): Context {
    // The given style becomes the wrapper's theme.
    return ContextThemeWrapper(this, styleResId)
}

/**
 * @param attrResId the resource to get a reference for
 * @return The resource identifier contained in [R.style] (typed as a [StyleRes]) for the given [attrResId]. If not found, returns `0`.
 */
fun Context.getResourceId(@AttrRes attrResId: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attrResId))
    // The array is recycled after reading; an unset attribute yields 0.
    return typedArray.getResourceId(0, 0).also { typedArray.recycle() }
}

/**
 * @return The current screen height of the device
 */
fun Context.getScreenHeight(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
}
