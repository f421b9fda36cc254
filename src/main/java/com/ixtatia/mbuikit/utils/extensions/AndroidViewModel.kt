/*
 * Lets an AndroidViewModel read strings, drawables and colors and show toasts through its
 * Application context, so it needs no Activity reference. Drawables and colors are resolved
 * through ContextCompat. The toast call delegates to the Context toast extension, passing the
 * duration through.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getString(@StringRes id: Int): String {
    return getApplication<Application>().getString(id)
}
fun AndroidViewModel.getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(getApplication<Application>(), id)
}
@ColorInt
fun AndroidViewModel.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(getApplication<Application>(), id)
}

fun AndroidViewModel.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) = getApplication<Application>().toast(msg, duration)
