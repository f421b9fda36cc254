/*
 * Supplies the Koin definition that constructs GetVehicleImageUseCase over the VehicleRepository
 * resolved from its scope argument.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVehicleImageUseCaseFactory : (Scope, DefinitionParameters) -> GetVehicleImageUseCase {
    /**
     * The repository comes straight from the given scope, unlike the trip factories, which go
     * through getUserSessionScope().
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        GetVehicleImageUseCase(scope.get<VehicleRepository>())
}
