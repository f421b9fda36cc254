/*
 * Koin definition function that builds a SendVehicleLicensePlateUseCase around the
 * VehicleRepository resolved directly from the scope it receives.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.SendVehicleLicensePlateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendVehicleLicensePlateUseCaseFactory : Function2<Scope, DefinitionParameters,
        SendVehicleLicensePlateUseCase> {
    /**
     * Ignores the parameters; every invocation creates a new use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SendVehicleLicensePlateUseCase(scope.get<VehicleRepository>())
}
