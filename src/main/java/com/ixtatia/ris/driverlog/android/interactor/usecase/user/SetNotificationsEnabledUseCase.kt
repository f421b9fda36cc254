/*
 * Passes the requested notifications flag to UserRepository; true and false both go straight
 * through, and this class keeps no state and checks nothing.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SetNotificationsEnabledUseCase(private val userRepository: UserRepository) :
    BaseUseCase<Boolean, Unit>() {
    override suspend fun execute(parameters: Boolean)
            = userRepository.setNotificationsEnabled(parameters)
}
