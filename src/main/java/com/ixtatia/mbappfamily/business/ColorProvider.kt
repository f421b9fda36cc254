package com.ixtatia.mbappfamily.business

import androidx.annotation.ColorRes

/** Colours of the app's resources, for code that holds no context. */
interface ColorProvider {
    fun getColor(@ColorRes id: Int): Int
}
