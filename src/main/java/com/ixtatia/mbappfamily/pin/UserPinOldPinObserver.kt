package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.Observer
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding

internal class UserPinOldPinObserver(
    private val binding: FragmentUserPinBinding
) : Observer<String> {

    private var oldLength = 0

    // Moves focus to the new PIN field once the old PIN has been fully entered.
    override fun onChanged(value: String?) {
        // Null values are ignored and keep the last recorded length.
        value?.let {
            // Comparing with the last length stops a repeated full value from stealing focus back.
            if (oldLength != value.length && value.length == binding.editPinOld.inputLength) {
                binding.editPinNew.requestFocus()
            }
            oldLength = value.length
        }
    }
}
