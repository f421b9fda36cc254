/*
 * Builds a SetOnboardingCompletedUseCase for Koin and injects the UserRepository resolved from the
 * given scope, without going through getUserSessionScope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetOnboardingCompletedUseCaseFactory :
    Function2<Scope, DefinitionParameters, SetOnboardingCompletedUseCase> {
    /**
     * Definition parameters go unused, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SetOnboardingCompletedUseCase(scope.get<UserRepository>())
}
