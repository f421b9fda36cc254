/*
 * Koin definition function that builds IsServiceActiveStatusUseCase, whose package is user but
 * whose only constructor argument is VehicleRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsServiceActiveStatusUseCaseFactory :
    (Scope, DefinitionParameters) -> IsServiceActiveStatusUseCase {

    /**
     * The repository is resolved from the given scope on every call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        IsServiceActiveStatusUseCase(scope.get<VehicleRepository>())
}
