/*
 * Declares the three VIN and code assignment requests and their callbacks. Each request reports
 * one outcome plus onFinish, and loading lets callers skip new requests while one runs.
 */
package com.ixtatia.mbappfamily.vehicleassignment.interactor

import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.business.model.rif.Rifability
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Assigns a vehicle by its VIN and the code its head unit shows.
 */
interface VinVacAssignmentInteractor {

    /** True while a request runs. */
    val loading: Boolean

    fun assignVehicleByVin(finOrVin: String, callback: VinAssignmentCallback)

    fun detectVehicleByCode(finOrVin: String, vac: String, callback: VacCallback<VehicleDetection>)

    fun confirmAssignment(finOrVin: String, vac: String, callback: VacCallback<Unit>)

    /**
     * Not found and already assigned are split out of the general failure, whose error may be
     * null.
     */
    interface VinAssignmentCallback {
        fun onVinAssignmentFinished(rifability: Rifability)
        fun onVinNotFound()
        fun onAlreadyAssigned()
        fun onVinAssignmentFailed(error: ResponseError<out RequestError>?)
        fun onFinish()
    }

    interface VacCallback<T> {
        fun onSuccess(result: T)
        fun onWrongCode()
        fun onFailed(error: ResponseError<out RequestError>?)
        fun onFinish()
    }
}
