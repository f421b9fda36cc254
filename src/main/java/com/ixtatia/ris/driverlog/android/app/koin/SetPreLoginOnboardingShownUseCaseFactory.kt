/*
 * Supplies the Koin definition for SetPreLoginOnboardingShownUseCase, backed by the UserRepository
 * resolved from the given scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetPreLoginOnboardingShownUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetPreLoginOnboardingShownUseCaseFactory :
    (Scope, DefinitionParameters) -> SetPreLoginOnboardingShownUseCase {
    /**
     * Uses the same scope.get call on the passed scope as the matching getter factory, so both
     * resolve UserRepository alike.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SetPreLoginOnboardingShownUseCase(scope.get<UserRepository>())
}
