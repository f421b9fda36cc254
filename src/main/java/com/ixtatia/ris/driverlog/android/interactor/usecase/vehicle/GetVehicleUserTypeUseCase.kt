/*
 * Exposes a vehicle's user type as a flow by handing the string parameter straight to the
 * repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

import kotlinx.coroutines.flow.Flow

class GetVehicleUserTypeUseCase(private val vehicleRepository: VehicleRepository) :
    BaseFlowUseCase<String, UserType>() {

    /**
     * The repository flow is returned unchanged, so its emissions, completion and errors all come
     * from there.
     */
    override fun execute(parameters: String): Flow<UserType> {
        return vehicleRepository.getVehicleUserType(parameters)
    }
}
