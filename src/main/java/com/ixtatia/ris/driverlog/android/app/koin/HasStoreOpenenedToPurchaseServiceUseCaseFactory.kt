/*
 * Koin definition function that builds a HasStoreOpenenedToPurchaseServiceUseCase over the vehicle
 * repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.HasStoreOpenenedToPurchaseServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [HasStoreOpenenedToPurchaseServiceUseCase]
 */
internal object HasStoreOpenenedToPurchaseServiceUseCaseFactory : Function2<Scope, DefinitionParameters, HasStoreOpenenedToPurchaseServiceUseCase> {

    /**
     * Unlike the export use cases, VehicleRepository is resolved directly from the calling scope,
     * with no getUserSessionScope step. The parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HasStoreOpenenedToPurchaseServiceUseCase =
        HasStoreOpenenedToPurchaseServiceUseCase(scope.get<VehicleRepository>())
}
