/*
 * Groups three VehicleRepository calls about vehicle onboarding: execute reads whether it is
 * complete, setFullyOnboarded stores completion, and the third reads a start time. Each returns
 * the repository's AppResult unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class VehicleFullyOnboardedUseCase (private val vehicleRepository: VehicleRepository) : BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): AppResult<Boolean> {
        return vehicleRepository.isVehicleFullyOnboarded()
    }

    suspend fun setFullyOnboarded(): AppResult<Unit> {
        return vehicleRepository.setVehicleFullyOnboarded()
    }

    /**
     * The Long is nullable, so callers must handle a missing timestamp as well as a failed
     * AppResult.
     */
    suspend fun getVehicleOnboardingStartTimeStamp(): AppResult<Long?> {
        return vehicleRepository.getVehicleOnboardingStartTimeStamp()
    }
}
