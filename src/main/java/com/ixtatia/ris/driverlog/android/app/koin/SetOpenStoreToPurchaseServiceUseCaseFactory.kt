/*
 * Koin definition function that builds a SetOpenStoreToPurchaseServiceUseCase over the vehicle
 * repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.SetOpenStoreToPurchaseServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [SetOpenStoreToPurchaseServiceUseCase]
 */
internal object SetOpenStoreToPurchaseServiceUseCaseFactory : Function2<Scope, DefinitionParameters, SetOpenStoreToPurchaseServiceUseCase> {

    /**
     * The VehicleRepository lookup runs against the calling scope, so that scope needs a
     * VehicleRepository definition. The parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetOpenStoreToPurchaseServiceUseCase =
        SetOpenStoreToPurchaseServiceUseCase(scope.get<VehicleRepository>())
}
