/*
 * TextView with the H3 appearance and headline-3 line height; the serif variant uses the same
 * style and dimension.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes

class MBHeadline3TextView : TextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_H3) {
        setLineHeightFromRes(R.dimen.mb_line_height_headline_3)
    }

}
