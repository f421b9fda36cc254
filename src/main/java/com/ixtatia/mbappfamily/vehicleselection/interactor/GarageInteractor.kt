package com.ixtatia.mbappfamily.vehicleselection.interactor

import com.ixtatia.mbappfamily.vehicleselection.Garage
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The user's vehicles as the garage shows them, and what the user does with one.
 */
interface GarageInteractor {

    /**
     * The vehicles with the selected one, if any of them is selected.
     */
    fun loadGarage(): FutureTask<Garage, ResponseError<out RequestError>>

    /**
     * The services of the vehicle.
     */
    fun loadServices(finOrVin: String): FutureTask<List<Service>, ResponseError<out RequestError>>

    /**
     * Removes the vehicle from the user's account.
     */
    fun deleteVehicle(vehicle: GarageVehicle): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Makes the vehicle the selected one; false when the car kit does not know it.
     */
    fun selectVehicle(vehicle: GarageVehicle): Boolean
}
