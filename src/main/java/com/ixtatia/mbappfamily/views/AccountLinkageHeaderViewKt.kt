/*
 * Lets data binding layouts pass an image URL, a fallback drawable and a flag to the header view
 * through XML attributes.
 */
@file:JvmName("AccountLinkageHeaderViewKt")

package com.ixtatia.mbappfamily.views

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter

/**
 * Because requireAll is false, any missing attribute arrives as null, or as false for the flag.
 */
@BindingAdapter(value = ["headerImageUrl", "headerFallbackImage", "showFallbackOnLoad"], requireAll = false)
fun AccountLinkageHeaderView.setHeaderImageUrlAndFallback(url: String?, drawable: Drawable?, showFallbackOnLoad: Boolean) {
    setHeaderImage(url, drawable, showFallbackOnLoad)
}
