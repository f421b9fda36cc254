/*
 * Lets layouts set the length of an MBPinTextInput through the inputLength data binding attribute.
 */
package com.ixtatia.mbuikit.utils.bindings

import androidx.databinding.BindingAdapter
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput

@BindingAdapter("inputLength")
fun MBPinTextInput.setInputLength(inputLength: Int) {
    setInputLength(inputLength)
}
