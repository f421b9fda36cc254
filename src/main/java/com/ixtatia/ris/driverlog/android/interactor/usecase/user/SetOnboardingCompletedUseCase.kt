/*
 * Forwards the Boolean to setOnboardingCompleted exactly as given, so false can be passed too;
 * GetOnboardingCompletedUseCase reads back from the same repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SetOnboardingCompletedUseCase(private val userRepository: UserRepository):
    BaseUseCase<Boolean, Unit>() {

    override suspend fun execute(parameters: Boolean) =
        userRepository.setOnboardingCompleted(parameters)
}
