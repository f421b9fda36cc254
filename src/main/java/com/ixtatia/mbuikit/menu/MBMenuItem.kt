package com.ixtatia.mbuikit.menu

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the drawer menu; only [visible] entries are shown, each in the section of its
 * [category].
 */
open class MBMenuItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val id: Int = View.NO_ID,
    val category: Category = Category.TOP,
    var visible: Boolean = true
) {

    enum class Category {
        TOP,
        CUSTOM,
        FOOTER
    }
}
