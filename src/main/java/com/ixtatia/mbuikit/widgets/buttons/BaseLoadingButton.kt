/*
 * Wraps a button and a loading spinner in one ConstraintLayout and swaps between them while
 * keeping the button's label and enabled state. Subclasses inflate their layout and then call
 * applyAttributes, which copies the XML text and enabled values onto the button and into the
 * buffers. Setting isProcessing to true shows the spinner, saves the state, and blanks and
 * disables the button. Setting it to false restores the saved state.
 */
package com.ixtatia.mbuikit.widgets.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner

/**
 * Classes extending this must have a [MBLoadingSpinner] and a [android.widget.Button] subclass
 * with `@id/progressBar` and `@id/button` respectively.
 */
abstract class BaseLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These hold the label and enabled state to restore when processing ends. Null means nothing
     * has been saved yet.
     */
    private var textBuffer: CharSequence? = null
    private var isEnabledBuffer: Boolean? = null

    @SuppressLint("Recycle")
    internal fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MBLoadingButton, 0, 0)

        val button = button
        textBuffer = typedArray.getString(R.styleable.MBLoadingButton_android_text).also { text ->
            button.text = text
        }
        // If the XML sets no enabled value, the button's current state is kept.
        isEnabledBuffer =
            typedArray.getBoolean(R.styleable.MBLoadingButton_android_enabled, button.isEnabled)
                .also { isEnabled ->
                    button.isEnabled = isEnabled
                }

        typedArray.recycle()
    }

    internal abstract val button: Button

    internal abstract val progressBar: MBLoadingSpinner

    var isProcessing: Boolean
        get() = progressBar.isVisible
        @JvmName("setIsProcessing")
        set(value) {
            // This is read before the visibility changes, so a second true call does not save the
            // forced false as the enabled state.
            val wasProcessing = progressBar.isVisible
            progressBar.isVisible = value
            button.apply {
                if (value) {
                    // Empty text is not saved. A repeated true call, which finds the text already
                    // null, therefore keeps the earlier label.
                    text?.takeIf { it.isNotEmpty() }?.let { textBuffer = it }
                    text = null
                    if (!wasProcessing) isEnabledBuffer = isEnabled
                    isEnabled = false
                } else {
                    text = textBuffer
                    // If no state was ever saved, the button comes back enabled.
                    isEnabled = isEnabledBuffer ?: true
                }
            }
        }

    var text: CharSequence
        get() = button.text
        set(value) = run { button.text = value }

    /**
     * The buffer is updated as well, so this value is the one that isProcessing false restores.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
        isEnabledBuffer = enabled
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        button.setOnClickListener(l)
    }
}
