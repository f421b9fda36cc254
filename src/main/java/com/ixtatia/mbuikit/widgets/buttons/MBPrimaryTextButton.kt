/*
 * Keeps the borderless style's background and sets the accent text colours after construction. Any
 * text colour given in XML is therefore replaced.
 */
package com.ixtatia.mbuikit.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixtatia.mbuikit.R

/**
 * Text-only button in the accent colour.
 */
open class MBPrimaryTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.borderlessButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        setTextColor(ContextCompat.getColorStateList(context, R.color.mb_accent_primary))
    }
}
