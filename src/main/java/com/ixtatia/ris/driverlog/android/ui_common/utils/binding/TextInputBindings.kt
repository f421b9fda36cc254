/*
 * Data-binding adapters for Material TextInputLayout: "hint" resolves a StringResource through the
 * context and skips null, and "clearIcon" shows the clear-text end icon only while the field is
 * activated and focused.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.getString
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("hint")
fun TextInputLayout.setHint(stringResource: StringResource?) {
    stringResource ?: return
    this.hint = context.getString(stringResource)
}

@BindingAdapter("clearIcon")
fun TextInputLayout.setClearIcon(activated: Boolean) {
    this.editText?.let { editText ->
        if (activated && editText.hasFocus()) {
            this.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        } else if (this.endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT) {
            this.endIconMode = TextInputLayout.END_ICON_NONE
        }

        // The focus listener captures this call's activated value, so later focus changes use it
        // to toggle the icon.
        editText.setOnFocusChangeListener { _, hasFocus ->
            this.endIconMode = if (activated && hasFocus) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
        }
    }
}
