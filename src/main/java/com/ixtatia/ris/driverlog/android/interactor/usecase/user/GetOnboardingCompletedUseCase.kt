/*
 * Reads whether onboarding is completed from UserRepository; execute takes Unit and returns the
 * repository's Boolean result unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetOnboardingCompletedUseCase(private val userRepository: UserRepository): BaseUseCase<Unit, Boolean>() {
    override suspend fun execute(parameters: Unit) =
        userRepository.isOnboardingCompleted()
}
