package com.ixtatia.mbappfamily.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView

/**
 * View displaying a warning text inside a box.
 * @param context the used context
 * @param text the message to display inside that box
 */
class WarningTextBoxView(context: Context, text: String) : FrameLayout(context) {

    init {
        // Attaching to this view during inflation makes tv_warning a child of this box, so
        // findViewById below can find it.
        LayoutInflater.from(context).inflate(R.layout.view_warning_text_box, this, true)
        val warningTextView = findViewById<MBBody2TextView>(R.id.tv_warning)
        warningTextView.text = text
    }
}
