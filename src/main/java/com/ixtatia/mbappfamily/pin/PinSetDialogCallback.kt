/*
 * Unit-taking dialog callback that reports the new PIN to the fragment.
 */
package com.ixtatia.mbappfamily.pin

internal class PinSetDialogCallback(private val handler: PinSetEventHandler) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        handler.fragment.notifyPinSet()
    }
}
