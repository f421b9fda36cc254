/*
 * TextView with the Body1 appearance and body-1 line height.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes

class MBBody1TextView : TextView {

    /**
     * Gives (context) and (context, attrs) constructors; because defStyleAttr is 0, the Body1
     * style is only a fallback under layout attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_Body1) {
        setLineHeightFromRes(R.dimen.mb_line_height_body_1)
    }

}
