/*
 * Loads created QR image bytes with Glide into the screen's image view, reporting the outcome
 * through OnQrLoadListener.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import com.bumptech.glide.Glide

class OnQrCreatedHandler(val activity: QrInvitationActivity) : (ByteArray) -> Unit {

    override fun invoke(it: ByteArray) {
        Glide.with(activity)
            .load(it)
            .addListener(OnQrLoadListener(this))
            .into(activity.contentBinding.ivQrImage)
    }
}
