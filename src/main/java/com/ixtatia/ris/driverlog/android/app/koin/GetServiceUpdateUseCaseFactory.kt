/*
 * Koin definition function that builds GetServiceUpdateUseCase on VehicleRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetServiceUpdateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetServiceUpdateUseCaseFactory :
    (Scope, DefinitionParameters) -> GetServiceUpdateUseCase {

    /**
     * The repository is taken from the scope Koin hands in, not from the user session scope, and
     * each call creates a new use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetServiceUpdateUseCase(
        scope.get<VehicleRepository>()
    )
}
