package com.ixtatia.mbuikit.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity.ButtonType

/**
 * Toolbar of the kit: a title and an optional back or close button at the start.
 */
class MBToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    fun setToolbarTitle(title: String?) {
        this.title = title
    }

    /** Shows the icon for [type]; NONE removes the button. */
    fun setStartButton(type: ButtonType) {
        when (type) {
            ButtonType.BACK -> {
                setNavigationIcon(R.drawable.mb_ic_back)
                setNavigationContentDescription(R.string.mb_toolbar_back)
            }
            ButtonType.CLOSE -> {
                setNavigationIcon(R.drawable.mb_ic_close)
                setNavigationContentDescription(R.string.mb_toolbar_close)
            }
            ButtonType.NONE -> navigationIcon = null
        }
    }
}
