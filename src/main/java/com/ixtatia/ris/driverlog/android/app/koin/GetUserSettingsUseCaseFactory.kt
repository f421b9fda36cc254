/*
 * Koin definition function that builds GetUserSettingsUseCase on UserRepository, the same
 * dependency EditUserSettingsUseCaseFactory uses.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserSettingsUseCaseFactory :
    (Scope, DefinitionParameters) -> GetUserSettingsUseCase {

    /**
     * Each call creates a new use case and resolves UserRepository from the scope Koin passes in.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetUserSettingsUseCase(
        scope.get<UserRepository>()
    )
}
