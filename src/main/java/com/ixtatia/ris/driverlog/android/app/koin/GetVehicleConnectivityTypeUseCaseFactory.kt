/*
 * Creates a GetVehicleConnectivityTypeUseCase for Koin. The VehicleRepository it needs is fetched
 * directly from the scope that Koin passes in.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVehicleConnectivityTypeUseCaseFactory : Function2<Scope, DefinitionParameters,
        GetVehicleConnectivityTypeUseCase> {
    /**
     * The parameters argument is unused, and each invocation constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetVehicleConnectivityTypeUseCase(scope.get<VehicleRepository>())
}
