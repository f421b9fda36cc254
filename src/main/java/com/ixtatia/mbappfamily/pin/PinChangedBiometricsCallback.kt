/*
 * Zero-argument callback that tells the fragment its PIN was changed.
 */
package com.ixtatia.mbappfamily.pin

internal class PinChangedBiometricsCallback(private val handler: PinChangedEventHandler) : () -> Unit {
    override fun invoke() {
        handler.fragment.notifyPinChanged()
    }
}
