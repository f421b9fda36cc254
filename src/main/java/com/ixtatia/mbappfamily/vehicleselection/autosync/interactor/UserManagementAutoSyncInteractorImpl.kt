/*
 * Implements the auto-sync interactor for the one vehicle given at construction by passing each
 * request to the user management service. Both requests run through the token provider's
 * executeOrResponseError, whose lambda receives the token and starts the service call for
 * finOrVin.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync.interactor

import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * @param finOrVin the vehicle whose profiles are synchronised.
 */
class UserManagementAutoSyncInteractorImpl(
    private val finOrVin: String,
    private val tokenProvider: TokenProvider,
    private val userManagementService: UserManagementService
) : UserManagementAutoSyncInteractor {

    /**
     * Only reads the profile sync status of the vehicle; nothing is changed.
     */
    override fun fetchCurrentSyncState(): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>> =
        tokenProvider.executeOrResponseError { token -> userManagementService.fetchProfileSyncStatus(token, finOrVin) }

    /**
     * The enabled flag is sent as it is, whether or not it differs from the current state.
     */
    override fun changeAutoSyncState(enabled: Boolean): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>> =
        tokenProvider.executeOrResponseError { token -> userManagementService.configureProfileSync(token, finOrVin, enabled) }
}
