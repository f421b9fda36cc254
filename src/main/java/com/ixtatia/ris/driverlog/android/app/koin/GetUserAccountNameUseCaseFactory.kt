/*
 * Builds GetUserAccountNameUseCase for Koin from the UserRepository available in the scope it
 * receives.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserAccountNameUseCaseFactory : (Scope, DefinitionParameters) -> GetUserAccountNameUseCase {
    /**
     * Each invocation creates a new use case; the params argument is never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        GetUserAccountNameUseCase(scope.get<UserRepository>())
}
