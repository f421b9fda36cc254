package com.ixtatia.mbuikit.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/** Size of a dimension resource in whole pixels. */
fun View.getDimenPx(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun View.findColor(@ColorRes resId: Int) = context.findColor(resId)

/** [dp] in pixels of this view's display. */
fun View.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/**
 * The view's styled attributes for [styleable], or null when no attributes were given.
 * The caller recycles the array.
 */
fun View.obtainTypedArrayOrNull(attrs: AttributeSet?, styleable: IntArray): TypedArray? =
    attrs?.let { context.obtainStyledAttributes(it, styleable) }

/** [defaultValue] when there is no array. */
fun TypedArray?.getBoolean(index: Int, defaultValue: Boolean): Boolean =
    this?.getBoolean(index, defaultValue) ?: defaultValue

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Shows the soft keyboard for this view, or hides it when it is shown. */
fun View.toggleKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}
