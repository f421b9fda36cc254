/*
 * Cancel action of the QR error dialog; finishes the owning activity.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

internal class OnErrorCancelHandler(private val handler: OnErrorEventHandler) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        handler.activity.finish()
    }
}
