/*
 * Inflates the primary layout into this view and then applies the XML attributes. The order
 * matters because applyAttributes reads the button from the inflated views.
 */
package com.ixtatia.mbuikit.widgets.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner

class MBPrimaryLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLoadingButton(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mb_primary_loading_button, this)
        applyAttributes(attrs)
    }

    /**
     * Each access runs findViewById, so these return null-derived failures until init has inflated
     * the layout.
     */
    override val progressBar: MBLoadingSpinner get() = findViewById(R.id.progressBar)
    override val button: MBPrimaryButton get() = findViewById(R.id.button)
}
