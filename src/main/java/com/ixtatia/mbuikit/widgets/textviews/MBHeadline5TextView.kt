/*
 * TextView with the H5 appearance and headline-5 line height.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes

class MBHeadline5TextView : TextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_H5) {
        // Runs after super has applied the H5 style, so this value is set after it.
        setLineHeightFromRes(R.dimen.mb_line_height_headline_5)
    }

}
