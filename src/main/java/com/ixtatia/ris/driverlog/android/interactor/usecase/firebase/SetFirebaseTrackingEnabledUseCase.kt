/*
 * Turns tracking on or off by forwarding a Boolean to UserRepository.setTrackingEnabled and
 * returning the resulting AppResult.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.firebase

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SetFirebaseTrackingEnabledUseCase (private val userRepository: UserRepository) : BaseUseCase<Boolean, Unit>() {

    /**
     * Both true and false go through unchanged, and this class keeps no copy of the setting.
     */
    override suspend fun execute(parameters: Boolean): AppResult<Unit> {
        return userRepository.setTrackingEnabled(parameters)
    }

}
