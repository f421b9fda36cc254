/*
 * Koin definition function that builds a RemoveStoreOpenenedToPurchaseServiceUseCase over the
 * vehicle repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.RemoveStoreOpenenedToPurchaseServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [RemoveStoreOpenenedToPurchaseServiceUseCase]
 */
internal object RemoveStoreOpenenedToPurchaseServiceUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveStoreOpenenedToPurchaseServiceUseCase> {

    /**
     * VehicleRepository is resolved from the calling scope, matching the Has and Set
     * store-purchase factories. It does not use the user session scope, and the parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveStoreOpenenedToPurchaseServiceUseCase =
        RemoveStoreOpenenedToPurchaseServiceUseCase(scope.get<VehicleRepository>())
}
