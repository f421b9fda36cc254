/*
 * Creates a GetCarModelFromFinOrVinUseCase for Koin. Unlike the trip factories, it resolves its
 * VehicleRepository straight from the scope it receives.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCarModelFromFinOrVinUseCaseFactory : Function2<Scope, DefinitionParameters,
        GetCarModelFromFinOrVinUseCase> {
    /**
     * Parameters are ignored, and each call returns a newly constructed use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetCarModelFromFinOrVinUseCase(scope.get<VehicleRepository>())
}
