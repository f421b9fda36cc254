/*
 * Asks for a PIN inside the kit's generic dialog. The builder creates the fragment up front, so
 * the confirm action reads the pin field of the same instance that build later returns. The PIN
 * input's listener overwrites that field each time it reports a value.
 */
package com.ixtatia.mbuikit.components.dialogfragments

import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButton
import com.ixtatia.mbuikit.databinding.FragmentMbDialogBinding
import com.ixtatia.mbuikit.databinding.ViewPartPinDialogBinding

/**
 * Kit dialog that asks for a PIN: a PIN field below the message, a confirm button that hands the
 * typed PIN on, and a cancel button.
 */
class MBPinDialogFragment : MBDialogFragment() {

    /**
     * Stays empty until the PIN input reports a value, so confirming earlier hands on an empty
     * string.
     */
    private var pin: String = ""

    override fun onContentCreated(binding: FragmentMbDialogBinding) {
        val pinBinding = ViewPartPinDialogBinding.inflate(layoutInflater, binding.viewContainerBottom, true)
        pinBinding.pinInput.setPinListener { pin = it }
    }

    class Builder : MBDialogFragment.Builder() {

        /**
         * Created here and not in build, so the lambda in withConfirmPinButton refers to this
         * exact dialog. Calling build twice returns the same instance.
         */
        private val dialog = MBPinDialogFragment()

        /**
         * Overridden only to return this Builder type, which keeps withConfirmPinButton reachable
         * after chaining.
         */
        override fun withTitle(title: String?): Builder = apply { super.withTitle(title) }

        override fun withMessage(message: CharSequence?): Builder = apply { super.withMessage(message) }

        fun withConfirmPinButton(text: CharSequence, action: (String) -> Unit) = apply {
            // The pin is read when the button is clicked, not when the button is added.
            buttons.add(DialogButton(text, DialogButton.Type.POSITIVE) { action(dialog.pin) })
        }

        fun withCancelButton(text: CharSequence, action: (() -> Unit)? = null) = apply {
            buttons.add(DialogButton(text, DialogButton.Type.NEGATIVE, action))
        }

        override fun build(): MBPinDialogFragment = dialog.also { it.model = createModel() }
    }
}
