/*
 * Adds the card background only when XML or the style gave none. The default elevation is always
 * applied, replacing any elevation set in XML.
 */
package com.ixtatia.mbuikit.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatia.mbuikit.R

/**
 * ConstraintLayout on a white card with the kit's elevation.
 */
open class MBElevatedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        if (background == null) setBackgroundResource(R.drawable.mb_elevated_background)
        elevation = resources.getDimension(R.dimen.mb_elevation_default)
    }
}
