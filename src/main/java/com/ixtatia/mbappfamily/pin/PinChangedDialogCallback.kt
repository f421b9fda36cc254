/*
 * Unit-taking dialog callback that reports the PIN change to the fragment.
 */
package com.ixtatia.mbappfamily.pin

internal class PinChangedDialogCallback(private val handler: PinChangedEventHandler) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        handler.fragment.notifyPinChanged()
    }
}
