/*
 * Koin definition function that builds ReactivateServiceUseCase on VehicleRepository, the
 * repository the service status and service update factories also use.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.ReactivateServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReactivateServiceUseCaseFactory :
    (Scope, DefinitionParameters) -> ReactivateServiceUseCase {

    /**
     * Creates a new instance on each call from the scope Koin supplies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ReactivateServiceUseCase(
        scope.get<VehicleRepository>()
    )
}
