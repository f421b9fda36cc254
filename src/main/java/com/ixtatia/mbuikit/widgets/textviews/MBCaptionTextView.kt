/*
 * TextView with the Caption appearance and caption line height.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes

class MBCaptionTextView : TextView {

    /**
     * A defStyleAttr of 0 skips any theme attribute, so the Caption style resource is the only
     * source of defaults.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_Caption) {
        setLineHeightFromRes(R.dimen.mb_line_height_caption)
    }

}
