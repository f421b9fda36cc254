/*
 * Shows an overline-styled title that can be set from the XML title attribute or later through the
 * text property.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.utils.extensions.obtainTypedArrayOrNull
import com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView

class CardHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter updates the text view, so both the init block and callers refresh the display.
     */
    var text: CharSequence? = null
        set(value) {
            field = value
            setHeaderTitle(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_header, this, true)

        // When attrs is absent the array is null, the title stays null, and recycle is skipped.
        val typedArray = obtainTypedArrayOrNull(attrs, R.styleable.CardHeaderView)
        text = typedArray?.getText(R.styleable.CardHeaderView_title)
        typedArray?.recycle()
    }


    private fun setHeaderTitle(title: CharSequence?) {
        findViewById<MBOverlineTextView>(R.id.tv_title).text = title
    }


}
