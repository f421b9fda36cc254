package com.ixtatia.mbappfamily.vehicleprofilelist.interactor

import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleUserManagement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface VehicleUserManagementInteractor {
    /**
     * Fetches vehicle profile information.
     *
     * @param callback callback to return the fetched VehicleUserManagement model.
     */
    fun fetchVehicleProfileInformation(callback: Callback)

    /**
     * A failure may carry a null error, because a failed token request passes its error through
     * unchanged; handlers must cope without error details.
     */
    interface Callback {
        /**
         * Return fetched information about vehicle Profile.
         *
         * @param vehicleUserManagement  Model with information about vehicle users.
         */
        fun onVehicleUserManagementLoaded(vehicleUserManagement: VehicleUserManagement)

        /**
         * Error to be returned by interactor.
         *
         * @param error Error type and error message returned from Interactor.
         */
        fun onVehicleUserManagementLoadingFailed(error: ResponseError<out RequestError>?)
    }
}
