/*
 * Groups a FIN or VIN with the vehicle connectivity type and user type as a single vehicle image
 * request value.
 */
package com.ixtatia.ris.driverlog.android.interactor.model

import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType

data class LogbookVehicleImageRequest(
    val finOrVin: String,
    val vehicleConnectivityType: VehicleConnectivityType,
    val userType: UserType
)
