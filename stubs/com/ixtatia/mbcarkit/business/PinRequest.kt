/*
 * Stand-in for the PIN request of the MBCarKit car backend (outside code, no source here): a car
 * command that waits for the user's PIN. Provisional copy (H-settings); the PIN part's version wins.
 */
package com.ixtatia.mbcarkit.business

class PinRequest(private val onPin: (String) -> Unit, private val onCancel: (String) -> Unit) {

    fun confirmPin(pin: String) = onPin(pin)

    fun cancel(reason: String) = onCancel(reason)
}
