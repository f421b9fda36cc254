package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.interactor

import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * @param finOrVin the vehicle the new user is invited to.
 * @param correlationId the head unit's profile the user is invited into; empty for a new profile.
 */
class QrInvitationInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val finOrVin: String,
    private val correlationId: String,
    private val userManagementService: UserManagementService
) : QrInvitationInteractor {

    override fun fetchInvitationQrCode(): FutureTask<ByteArray, ResponseError<out RequestError>> =
        tokenProvider.executeOrResponseError { token ->
            userManagementService.fetchInvitationQrCode(token, finOrVin, correlationId)
        }
}
