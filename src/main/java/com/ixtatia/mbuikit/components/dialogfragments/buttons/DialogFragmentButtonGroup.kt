/*
 * Lays out one platform button for each DialogButton and picks the widget by type: primary for
 * positive, secondary for negative, primary text for neutral. Each click is forwarded with its
 * DialogButton to the listener. setButtons and setOrientation both rebuild every child, so they
 * may be called in either order. The listener is read at click time, so it can be set before or
 * after the buttons.
 */
package com.ixtatia.mbuikit.components.dialogfragments.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton

/**
 * The buttons of a kit dialog, side by side or stacked; clicks go to the [Listener].
 */
class DialogFragmentButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface Listener {
        fun onDialogButtonClicked(button: DialogButton)
    }

    private var listener: Listener? = null
    private var buttons: List<DialogButton> = emptyList()

    init {
        gravity = Gravity.END
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setButtons(buttons: List<DialogButton>?) {
        // Copies the list, so later changes to the caller's list do not alter the buttons. Null
        // gives no buttons.
        this.buttons = buttons.orEmpty().toList()
        createButtons()
    }

    fun setOrientation(orientation: DialogButtonOrientation?) {
        // Null counts as horizontal. Stacked buttons are centred, and a row of buttons sits at the
        // end.
        setOrientation(if (orientation == DialogButtonOrientation.VERTICAL) VERTICAL else HORIZONTAL)
        gravity = if (orientation == DialogButtonOrientation.VERTICAL) Gravity.CENTER_HORIZONTAL else Gravity.END
        createButtons()
    }

    private fun createButtons() {
        // Clears the old children so that a rebuild never doubles the buttons.
        removeAllViews()
        buttons.forEach { button ->
            val view: Button = when (button.type) {
                DialogButton.Type.POSITIVE -> MBPrimaryButton(context)
                DialogButton.Type.NEGATIVE -> MBSecondaryButton(context)
                DialogButton.Type.NEUTRAL -> MBPrimaryTextButton(context)
            }
            view.text = button.text
            view.setOnClickListener { listener?.onDialogButtonClicked(button) }
            // Reads the current orientation, which is why setOrientation rebuilds. Stacked buttons
            // fill the width, and buttons in a row take their text width.
            val width = if (orientation == VERTICAL) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            addView(view, LayoutParams(width, LayoutParams.WRAP_CONTENT))
        }
    }
}
