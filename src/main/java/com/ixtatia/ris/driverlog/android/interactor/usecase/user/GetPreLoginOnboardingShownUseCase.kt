/*
 * Returns UserRepository's getPreLoginOnboardingShown answer as is;
 * SetPreLoginOnboardingShownUseCase calls the matching setter on the same repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetPreLoginOnboardingShownUseCase(
    private val userRepository: UserRepository
) : BaseUseCase<Unit, Boolean>() {
    override suspend fun execute(parameters: Unit) =
        userRepository.getPreLoginOnboardingShown()
}
