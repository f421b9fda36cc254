package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.ixtatia.ris.driverlog.android.ui_common.R

/**
 * Text input with a drop-down of earlier entries: free text can be typed, or an entry picked.
 */
class TextInputDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val input: MaterialAutoCompleteTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_textinput_dropdown, this, true)
        input = findViewById(R.id.textinput_dropdown_input)
        endIconMode = END_ICON_DROPDOWN_MENU
    }

    /** The typed or picked text. */
    var inputText: String?
        get() = input.text?.toString()
        set(value) = input.setText(value, false)

    /** Calls [onChanged] after each change of the text. */
    fun addTextChangedListener(onChanged: () -> Unit) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onChanged()
        })
    }

    /** The entries offered in the drop-down. */
    fun setAdapter(items: Set<String>) {
        input.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items.toList()))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // TextInputLayout's constructor calls this before the input is inflated.
        @Suppress("SENSELESS_COMPARISON")
        if (input != null) input.isEnabled = enabled
    }
}
