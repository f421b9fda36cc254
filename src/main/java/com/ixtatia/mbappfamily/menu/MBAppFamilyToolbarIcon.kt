package com.ixtatia.mbappfamily.menu

import android.graphics.drawable.Drawable

/**
 * Icon shown in the app family toolbar.
 * */
interface MBAppFamilyToolbarIcon {

    /**
     * Drawable shown as toolbar icon
     * */
    val drawable: Drawable

    /**
     * Called when the icon is clicked
     * */
    fun onClick()

    /**
     * @return the id of the icon, -1 by default
     * */
    val id: Int
        get() = -1

    /**
     * Optional content description of the icon, empty by default
     * */
    val contentDescription: String
        get() = ""
}
