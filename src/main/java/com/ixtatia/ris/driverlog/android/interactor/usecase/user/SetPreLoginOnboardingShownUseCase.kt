/*
 * Calls setPreLoginOnboardingShown, which takes no argument, so this use case has no way to pass
 * false; GetPreLoginOnboardingShownUseCase reads the matching getter.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class SetPreLoginOnboardingShownUseCase(
    private val userRepository: UserRepository
): BaseUseCase<Unit, Unit>() {

    override suspend fun execute(parameters: Unit) =
            userRepository.setPreLoginOnboardingShown()
}
