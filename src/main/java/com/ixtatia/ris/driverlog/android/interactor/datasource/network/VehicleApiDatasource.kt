/*
 * Sends a vehicle license plate to the backend in a single suspend call that returns an AppResult
 * of Unit.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate

interface VehicleApiDatasource {
    suspend fun sendVehicleLicensePlate(vehicleLicensePlate: VehicleLicensePlate): AppResult<Unit>
}
