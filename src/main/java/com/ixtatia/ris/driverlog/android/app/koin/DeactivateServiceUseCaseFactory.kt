/*
 * Supplies a Koin definition that builds DeactivateServiceUseCase from the VehicleRepository found
 * in the scope it is given.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeactivateServiceUseCaseFactory : (Scope, DefinitionParameters) -> DeactivateServiceUseCase {
    /**
     * Params go unread; Koin's get throws if this scope cannot resolve a VehicleRepository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DeactivateServiceUseCase(scope.get<VehicleRepository>())
}
