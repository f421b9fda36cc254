/*
 * Provides the Koin definition for GetPreLoginOnboardingShownUseCase, wiring it to the
 * UserRepository resolved from the calling scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetPreLoginOnboardingShownUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPreLoginOnboardingShownUseCaseFactory :
    (Scope, DefinitionParameters) -> GetPreLoginOnboardingShownUseCase {
    /**
     * Reads UserRepository from the passed scope itself, with no session-scope hop; params are
     * ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        GetPreLoginOnboardingShownUseCase(scope.get<UserRepository>())
}
