/*
 * Serif H6 TextView built on its own H6_Serif style, which is then given the serif font and the
 * headline-6 line height.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes
import com.ixtatia.mbuikit.utils.extensions.setTypefaceFromRes

class MBHeadline6SerifTextView : TextView {

    /**
     * Constructors take a context and optional attrs only, and defStyleAttr is fixed at 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_H6_Serif) {
        setTypefaceFromRes(R.font.mb_font_serif)
        setLineHeightFromRes(R.dimen.mb_line_height_headline_6)
    }

}
