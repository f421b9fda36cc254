/*
 * Framed text box that inflates its own layout, sets an overlay drawable as its background, and
 * exposes setText to write into the tv_main child. setText depends on the inflation done in init.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView

class MBTextboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initialize()
    }

    private fun initialize() {
        LayoutInflater.from(context).inflate(R.layout.view_mb_textbox, this, true)
        background = ContextCompat.getDrawable(context, R.drawable.bg_overlay_textbox)
    }

    /**
     * Passing null clears the shown text.
     */
    fun setText(text : String?){
        findViewById<MBBody1TextView>(R.id.tv_main).text = text;
    }
}
