/*
 * Data-binding helpers: one runs a block and then flushes pending bindings, the other binds a
 * float dimension to the top margin.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding

inline fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

@BindingAdapter("android:layout_marginTop")
fun View.setMarginTop(dimen: Float) {
    // The view's layout params must be MarginLayoutParams, or this cast throws.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = dimen.toInt()
    layoutParams = params
}
