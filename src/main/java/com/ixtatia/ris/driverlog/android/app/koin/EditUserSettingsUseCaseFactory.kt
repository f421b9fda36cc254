/*
 * Koin definition function that builds EditUserSettingsUseCase around UserRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditUserSettingsUseCaseFactory :
    (Scope, DefinitionParameters) -> EditUserSettingsUseCase {

    /**
     * Each call yields a new use case over the UserRepository found in the given scope, and a
     * missing definition makes Koin throw here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = EditUserSettingsUseCase(
        scope.get<UserRepository>()
    )
}
