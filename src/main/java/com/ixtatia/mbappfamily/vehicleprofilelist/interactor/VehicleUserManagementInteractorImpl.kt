/*
 * Fetches the vehicle's user list in two chained asynchronous steps. First a token is requested,
 * and only after it arrives are the users for the stored vehicle identifier fetched with it. Every
 * outcome ends on the caller's callback.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.interactor

import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

/**
 * @param finOrVin Fin or Vin of the selected vehicle.
 * @param tokenProvider To provide authentication credentials.
 * @param userManagementService Service for access to user management.
 */
class VehicleUserManagementInteractorImpl(
    private val finOrVin: String,
    private val tokenProvider: TokenProvider,
    private val userManagementService: UserManagementService
) : VehicleUserManagementInteractor {

    override fun fetchVehicleProfileInformation(callback: VehicleUserManagementInteractor.Callback) {

        // Both a token failure and a fetch failure reach onVehicleUserManagementLoadingFailed, so
        // the caller cannot tell which step failed.
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userManagementService.fetchVehicleUsers(token, finOrVin).onComplete {
                    callback.onVehicleUserManagementLoaded(it)

                }.onFailure { callback.onVehicleUserManagementLoadingFailed(it) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                callback.onVehicleUserManagementLoadingFailed(error)
            }
        })
    }
}
