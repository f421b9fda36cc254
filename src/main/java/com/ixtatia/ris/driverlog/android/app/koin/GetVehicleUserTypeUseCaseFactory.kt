/*
 * Supplies Koin with a GetVehicleUserTypeUseCase built on the VehicleRepository resolved from the
 * incoming scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVehicleUserTypeUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetVehicleUserTypeUseCase> {
    /**
     * Parameters are not read, and each call yields a fresh use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetVehicleUserTypeUseCase(scope.get<VehicleRepository>())
}
