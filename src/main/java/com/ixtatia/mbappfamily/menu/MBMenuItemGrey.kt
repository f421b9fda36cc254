package com.ixtatia.mbappfamily.menu

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixtatia.mbuikit.menu.MBMenuItem

/**
 * A drawer item of the SDK's own section, shown like any [MBMenuItem].
 */
class MBMenuItemGrey(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    id: Int = View.NO_ID,
    category: Category = Category.TOP,
    visible: Boolean = true
) : MBMenuItem(icon, title, id, category, visible)
