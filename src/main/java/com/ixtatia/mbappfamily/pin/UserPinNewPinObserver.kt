package com.ixtatia.mbappfamily.pin

import android.view.View
import androidx.lifecycle.Observer
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding

internal class UserPinNewPinObserver(
    private val binding: FragmentUserPinBinding
) : Observer<String> {

    private var newLength = 0

    // Moves focus to the confirmation field once the new PIN has been fully entered.
    override fun onChanged(value: String?) {
        // Null values are ignored and keep the last recorded length.
        value?.let {
            // Focus moves only when the length changes to the full input length. With inputLength
            // 4, "123" to "1234" moves focus, but a repeated "1234" does not.
            if (binding.editPinConfirm.visibility == View.VISIBLE && newLength != value.length && value.length == binding.editPinNew.inputLength) {
                binding.editPinConfirm.requestFocus()
            }
            // Shorter values are recorded too, so completing the PIN again after a deletion moves
            // focus again.
            newLength = value.length
        }
    }
}
