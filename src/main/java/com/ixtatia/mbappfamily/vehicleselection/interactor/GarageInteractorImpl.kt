/*
 * Implements the garage interactor on the car kit. Each network method first asks the token
 * provider for a token, then calls the vehicle or service API with it, and forwards that call's
 * result or error to a task the caller already holds. loadGarage wraps each fetched vehicle in a
 * GarageVehicle and marks the one whose finOrVin equals the car kit's selected one. Selecting a
 * vehicle is a synchronous call on the car kit.
 */
package com.ixtatia.mbappfamily.vehicleselection.interactor

import com.ixtatia.mbappfamily.vehicleselection.Garage
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.ServiceService
import com.ixtatia.mbcarkit.business.VehicleService
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class GarageInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val vehicleService: VehicleService,
    private val serviceService: ServiceService,
    private val carKit: MBCarKit
) : GarageInteractor {

    /**
     * The selection is read from the car kit when the fetch completes, not when loadGarage is
     * called.
     */
    override fun loadGarage(): FutureTask<Garage, ResponseError<out RequestError>> =
        withToken { token, task ->
            vehicleService.fetchVehicles(token)
                .onComplete { vehicles -> task.complete(garageOf(vehicles.map(::GarageVehicle))) }
                .onFailure { task.fail(it) }
        }

    /**
     * The services of all groups are flattened into one list in the groups' order, so an empty
     * group adds nothing.
     */
    override fun loadServices(finOrVin: String): FutureTask<List<Service>, ResponseError<out RequestError>> =
        withToken { token, task ->
            serviceService.fetchServices(token, finOrVin, ServiceGroupOption.NONE)
                .onComplete { groups -> task.complete(groups.flatMap { it.services }) }
                .onFailure { task.fail(it) }
        }

    /**
     * Success completes with Unit, so whatever the delete call completes with is dropped.
     */
    override fun deleteVehicle(vehicle: GarageVehicle): FutureTask<Unit, ResponseError<out RequestError>> =
        withToken { token, task ->
            vehicleService.deleteVehicle(token, vehicle.finOrVin)
                .onComplete { task.complete(Unit) }
                .onFailure { task.fail(it) }
        }

    override fun selectVehicle(vehicle: GarageVehicle): Boolean = carKit.selectVehicle(vehicle.finOrVin)

    /**
     * The selection is the selected vehicle of the car kit where it is among [vehicles].
     */
    private fun garageOf(vehicles: List<GarageVehicle>): Garage {
        // indexOfFirst gives -1 when the selected finOrVin is not among the vehicles, and the
        // first match if one appears twice.
        val selectedIndex = vehicles.indexOfFirst { it.finOrVin == carKit.selectedFinOrVin() }
        // getOrNull(-1) is null, so an unmatched selection gives a garage with no selected
        // vehicle. For example, with vehicles A, B and C and B selected, the index is 1 and the
        // vehicle is B.
        return Garage(vehicles, vehicles.getOrNull(selectedIndex)?.let { Garage.SelectedVehicle(selectedIndex, it) })
    }

    private fun <T> withToken(
        request: (String, TaskObject<T, ResponseError<out RequestError>>) -> Unit
    ): FutureTask<T, ResponseError<out RequestError>> {
        // The task exists before the token is requested, so the caller gets it even while the
        // token is pending, and request must complete or fail it.
        val task = TaskObject<T, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) = request(token, task)

            // A failed token request fails the task without calling request, passing the error
            // through even when it is null.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) = task.fail(error)
        })
        return task.futureTask()
    }
}
