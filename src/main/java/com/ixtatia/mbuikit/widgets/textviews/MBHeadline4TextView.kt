/*
 * TextView with the H4 appearance and headline-4 line height.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes

class MBHeadline4TextView : TextView {

    /**
     * With defStyleAttr 0, the H4 style is the default, and layout attributes still override it.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_H4) {
        setLineHeightFromRes(R.dimen.mb_line_height_headline_4)
    }

}
