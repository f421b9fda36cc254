/*
 * Builds ShouldShowRatingDialogUseCase for Koin from the UserRepository that the supplied scope
 * resolves.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.ShouldShowRatingDialogUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A stateless object implementing Koin's definition function type, so one instance can serve every
 * registration.
 */
internal object ShouldShowRatingDialogUseCaseFactory : (Scope, DefinitionParameters) -> ShouldShowRatingDialogUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        ShouldShowRatingDialogUseCase(scope.get<UserRepository>())
}
