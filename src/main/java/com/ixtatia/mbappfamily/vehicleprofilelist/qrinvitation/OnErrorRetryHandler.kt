/*
 * Retry button action: asks the view model to fetch the QR code again.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

internal class OnErrorRetryHandler(private val handler: OnErrorEventHandler) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        handler.activity.viewModel.createQrInvitation()
    }
}
