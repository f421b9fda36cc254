/*
 * The card background is added only when none was given. The default elevation always replaces any
 * elevation set in XML.
 */
package com.ixtatia.mbuikit.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtatia.mbuikit.R

/**
 * Frame on a white card with the kit's elevation.
 */
open class MBElevatedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (background == null) setBackgroundResource(R.drawable.mb_elevated_background)
        elevation = resources.getDimension(R.dimen.mb_elevation_default)
    }
}
