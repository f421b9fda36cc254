package com.ixtatia.mbuikit.widgets.edittexts

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Numeric field for a PIN of a set length; the listener hears every change of the PIN.
 */
class MBPinTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Told of the PIN after each change. */
    fun interface PinListener {
        fun onPinChanged(pin: String)
    }

    private var pinListener: PinListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                pinListener?.onPinChanged(s?.toString().orEmpty())
            }
        })
    }

    fun setPinListener(listener: PinListener?) {
        pinListener = listener
    }

    private var pinLength = 0

    /** The number of digits of the PIN, set by [setInputLength]. */
    val inputLength: Int get() = pinLength

    /** Allows at most [inputLength] digits. */
    fun setInputLength(inputLength: Int) {
        pinLength = inputLength
        filters = arrayOf(InputFilter.LengthFilter(inputLength))
    }

    /** Empties the field. */
    fun clear() {
        setText("")
    }
}
