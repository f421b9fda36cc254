package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface QrInvitationInteractor {

    /**
     * Creates a new invitation and answers the image (PNG) of its QR code.
     */
    fun fetchInvitationQrCode(): FutureTask<ByteArray, ResponseError<out RequestError>>
}
