/*
 * A toolbar view that inflates its own layout holding a title and one white-tinted icon, which
 * shows a back arrow, a close cross or nothing. Callers set the title, switch the back or close
 * mode on or off, and register one listener for icon clicks. The mode now shown is kept in
 * buttonMode, and updateButtonState compares against it. So turning off a mode that is not on
 * screen leaves the icon unchanged.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.IntDef
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.ixtatia.mbuikit.utils.extensions.findColor
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.WidgetLogbookToolbarBinding

class LogbookToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(BUTTON_NONE, BUTTON_BACK, BUTTON_CLOSE)
    private annotation class ButtonMode

    /**
     * The layout is attached to this toolbar (attachToRoot true), so its title and icon views
     * become children of the Toolbar itself.
     */
    private val binding: WidgetLogbookToolbarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_logbook_toolbar, this, true)

    private var listener: OnButtonClickedListener? = null

    @ButtonMode
    private var buttonMode = BUTTON_NONE

    init {
        binding.toolbarIcon.let {
            // The tint is set once here and stays on the ImageView, so drawables set later by
            // updateButtonState are tinted too.
            it.setColorFilter(it.findColor(R.color.ris_white))

            it.setOnClickListener {
                // The listener is read when the click happens, so setButtonListener may be called
                // at any time, and a null listener ignores clicks.
                listener?.onButtonClicked()
            }
        }
    }

    fun setToolbarTitle(title: String?) {
        binding.toolbarTitle.text = title
    }

    fun setHasCloseButton(hasCloseButton: Boolean) {
        updateButtonState(BUTTON_CLOSE, hasCloseButton)
    }

    fun setHasBackButton(hasBackButton: Boolean) {
        updateButtonState(BUTTON_BACK, hasBackButton)
    }

    fun setButtonListener(listener: OnButtonClickedListener?) {
        this.listener = listener
    }

    // Hiding only clears the icon if the requested mode is the one currently shown.
    private fun updateButtonState(@ButtonMode requestedMode: Int, shallShow: Boolean) {
        if (shallShow) {
            // BUTTON_NONE maps to no drawable, so asking to show it changes nothing. For example,
            // setHasBackButton(true) and then setHasCloseButton(false) keeps the back arrow,
            // because the shown mode is BACK, not CLOSE.
            getButtonDrawable(requestedMode)?.let {
                binding.toolbarIcon.setImageResource(it)
                buttonMode = requestedMode
            }
        } else if (buttonMode == requestedMode) {
            binding.toolbarIcon.setImageDrawable(null)
            buttonMode = BUTTON_NONE
        }
    }

    private fun getButtonDrawable(@ButtonMode requestedMode: Int): Int? {
        return when (requestedMode) {
            BUTTON_BACK -> R.drawable.ic_arrow_back
            BUTTON_CLOSE -> R.drawable.ic_close
            else -> null
        }
    }

    interface OnButtonClickedListener {
        fun onButtonClicked()
    }

    /**
     * The values must stay distinct and match the list in the ButtonMode IntDef.
     */
    private companion object {
        const val BUTTON_NONE = 0
        const val BUTTON_BACK = 1
        const val BUTTON_CLOSE = 2
    }
}
