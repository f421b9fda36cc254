package com.ixtatia.mbuikit.widgets.radiobuttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.ixtatia.mbuikit.R

/**
 * One segment of an [MBSegmentGroup]: a radio button drawn as a tab, without the round mark.
 */
class MBSegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        buttonDrawable = null
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.mb_segment_background)
        setTextColor(ContextCompat.getColorStateList(context, R.color.mb_segment_text))
    }
}
