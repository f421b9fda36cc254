/*
 * Sets the kit's filled background and white text colours after the base constructor has applied
 * XML attributes. These values therefore replace any background or text colour given in the
 * layout.
 */
package com.ixtatia.mbuikit.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixtatia.mbuikit.R

/**
 * Filled main action button of the kit.
 */
open class MBPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.mb_primary_button_background)
        setTextColor(ContextCompat.getColorStateList(context, R.color.mb_white))
    }
}
