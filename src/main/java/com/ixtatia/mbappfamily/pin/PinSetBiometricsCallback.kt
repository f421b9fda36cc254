/*
 * Zero-argument callback that tells the fragment its PIN was set.
 */
package com.ixtatia.mbappfamily.pin

internal class PinSetBiometricsCallback(private val handler: PinSetEventHandler) : () -> Unit {
    override fun invoke() {
        handler.fragment.notifyPinSet()
    }
}
