/*
 * Builds a GetSelectedVehicleFinOrVinUseCase for Koin, injecting the VehicleRepository resolved
 * from the supplied scope itself rather than from a session scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSelectedVehicleFinOrVinUseCaseFactory : Function2<Scope, DefinitionParameters,
        GetSelectedVehicleFinOrVinUseCase> {
    /**
     * Parameters are ignored, and every call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetSelectedVehicleFinOrVinUseCase(scope.get<VehicleRepository>())
}
