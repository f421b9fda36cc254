/*
 * Overline TextView that starts from the Overline style and then sets the sans demi font resource
 * and overline line height in code.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setLineHeightFromRes
import com.ixtatia.mbuikit.utils.extensions.setTypefaceFromRes

class MBOverlineTextView : TextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0, R.style.MBTextAppearance_Overline) {
        // Runs after super, so the style and XML attributes are applied first.
        setTypefaceFromRes(R.font.mb_font_sans_demi)
        setLineHeightFromRes(R.dimen.mb_line_height_overline)
    }

}
