/*
 * Two-way data binding for TextInputDropdownView's inputText: "text" writes it, "textAttrChanged"
 * tells binding when it changes, getText reads it back, and "adapterItems" passes a set of choices
 * to setAdapter.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView

@BindingAdapter("text")
fun TextInputDropdownView.setText(inputText: String?) {
    // An equal value is skipped, so text just read back from the view is not written into it
    // again.
    if (this.inputText == inputText) return
    this.inputText = inputText
}

@BindingAdapter("textAttrChanged")
fun TextInputDropdownView.setTextListener(listener: InverseBindingListener?) {
    listener?.let {
        addTextChangedListener { listener.onChange() }
    }
}

@InverseBindingAdapter(attribute = "text")
fun TextInputDropdownView.getText(): String? = inputText

@BindingAdapter("adapterItems")
fun TextInputDropdownView.setAdapterItems(items: Set<String>) {
    setAdapter(items)
}
